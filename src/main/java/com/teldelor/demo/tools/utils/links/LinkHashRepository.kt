package com.teldelor.demo.tools.utils.links

import android.content.Context
import android.net.Uri
import android.util.Log
import com.teldelor.demo.models.config.TitleMenuUppercase
import com.teldelor.demo.models.menu.ApplicationMenuInterface
import com.teldelor.demo.models.menu.CustomBlockMenuItem
import com.teldelor.demo.models.menu.Section
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.db.entity.common.LinkHashEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Resolves the `hash` of an in-app search link to the filters saved under it on the event's web
 * front ([webUrl]). Resolved filters are kept in the link_hash table, which answers when the
 * front can't be reached.
 */
class LinkHashRepository(
    private val database: AppDatabase,
    webUrl: String,
) {
    companion object {
        private const val TAG = "LinkHashRepository"
        private val hashInLink = Regex("[?&]hash=([^&#\"'\\s<]+)")
    }

    interface Api {
        @GET("api/v1/link/hash")
        suspend fun linkByHash(@Query("hash") hash: String): LinkHashResponse
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val api: Api = Retrofit.Builder()
        .baseUrl(webUrl.trimEnd('/') + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Api::class.java)

    /**
     * Calls back on the main thread with the filters of [hash], or null when they can't be had.
     */
    fun getFiltersByHash(hash: String, callback: (List<QueryFilter>?) -> Unit) {
        scope.launch {
            val filters = filtersByHash(hash)
            withContext(Dispatchers.Main) {
                callback(filters)
            }
        }
    }

    /**
     * Resolves ahead every hash linked from the custom pages of the menu, so their links open
     * without waiting for the front.
     */
    fun parseCustomBlockMenu(
        menu: List<ApplicationMenuInterface>?,
        context: Context,
        titleUppercase: TitleMenuUppercase,
    ) {
        val hashes = menu.orEmpty()
            .flatMap { item ->
                when (item) {
                    is Section -> item.getMenuItems(titleUppercase, context)
                    else -> listOf(item)
                }
            }
            .filterIsInstance<CustomBlockMenuItem>()
            .flatMap { it.info.orEmpty() }
            .flatMap { block -> hashInLink.findAll(block.content ?: "").map { Uri.decode(it.groupValues[1]) }.toList() }
            .distinct()
        if (hashes.isEmpty()) return
        scope.launch {
            hashes.forEach { filtersByHash(it) }
        }
    }

    fun cancel() {
        scope.cancel()
    }

    private suspend fun filtersByHash(hash: String): List<QueryFilter>? {
        val link = try {
            api.linkByHash(hash).data?.link
        } catch (ex: Exception) {
            Log.e(TAG, "linkByHash($hash)", ex)
            null
        }
        val dao = database.linkHashDao()
        val filters = link?.list?.mapNotNull { it.filterType }
            ?: return dao.getByHash(hash).takeIf { it.isNotEmpty() }
        dao.insertIgnore(filters.map { LinkHashEntity(hash, it) })
        return filters
    }
}
