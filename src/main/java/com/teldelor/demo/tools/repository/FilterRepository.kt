/*
 * Keeps the latest data for eight filter kinds in memory, backed by AppPreferences. On
 * construction a coroutine reads each stored JSON string on the IO dispatcher and parses it with
 * the matching TypeToken. It then adopts the entry for the current user or deletes it.
 * getAllFilters and the per-kind getters start network requests through FrontApiManager. Each
 * successful response replaces the in-memory value and rewrites the stored JSON. All coroutines
 * run in this object's own scope on the main dispatcher, so field writes happen on the main
 * thread.
 */
package com.teldelor.demo.tools.repository

import android.content.Context
import android.util.Log
import com.teldelor.demo.filterable.manager.FilterDataModel.Brand
import com.teldelor.demo.filterable.manager.FilterDataModel.Buyer
import com.teldelor.demo.filterable.manager.FilterDataModel.Delegate
import com.teldelor.demo.filterable.manager.FilterDataModel.Exhibitor
import com.teldelor.demo.filterable.manager.FilterDataModel.Product
import com.teldelor.demo.filterable.manager.FilterDataModel.Session
import com.teldelor.demo.filterable.manager.FilterDataModel.Speaker
import com.teldelor.demo.filterable.manager.FilterResponseInterface
import com.teldelor.demo.filterable.manager.FilterType
import com.teldelor.demo.tools.request.frontapi.FrontApiManager
import com.teldelor.demo.tools.request.frontapi.FrontApiResponse
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.grandcentrix.tray.AppPreferences
import kotlin.coroutines.CoroutineContext

/**
 * Holds one filter set per FilterType in memory and mirrors each into AppPreferences as JSON of
 * Pair(user id, data). Stored data from another user is dropped on load.
 */
class FilterRepository(
    private val sharedPreferences: AppPreferences,
    apiUrl: String,
    val user: Long?,
    var token: String?,
    private val userAgent: String,
    context: Context? = null
) : CoroutineScope {
    /**
     * The supervisor job keeps one failed request from cancelling the other filter coroutines, and
     * the handler only logs uncaught exceptions. Because Main is the dispatcher, coroutine bodies
     * run on the main thread unless they switch context. That includes handleSuccessResponse and
     * the callbacks.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e ->
        Log.e(TAG, "except", e)
    }

    private val api = FrontApiManager(apiUrl, context)

    /**
     * One instance both writes and reads the stored pairs, so both directions use the same default
     * Gson settings.
     */
    private val gson = Gson()

    init {
        // Loading runs in a coroutine so construction does not wait on storage reads. The reads
        // run on IO, and each adoption hops back to Main to write the field.
        launch {
            withContext(Dispatchers.IO) {
                // Cached filters are kept only for the user they were stored for
                sharedPreferences.getString(BRAND_KEY, null)?.let {
                    // A corrupt or incompatible entry, or one too large to parse, becomes null and
                    // is skipped. Unlike a user mismatch, it stays in storage until the next
                    // successful Brands fetch overwrites it.
                    val stored = try {
                        gson.fromJson<Pair<Long, Brand>>(it, BrandFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        // Elvis binds tighter than ==, so the comparison is against user ?: -1L. A
                        // null user matches entries written with -1, the same fallback
                        // handleSuccessResponse writes. Example: with stored first 42 and user 42
                        // the entry is kept; with stored 42 and user 7 the key is removed.
                        if (stored.first == user ?: -1L) {
                            // The null check stops older stored data from replacing a network
                            // result that arrived before this entry was read.
                            withContext(Dispatchers.Main) { if (brands == null) brands = stored.second }
                        } else {
                            sharedPreferences.remove(BRAND_KEY)
                        }
                    }
                }

                // Each kind below repeats the same parse, user check and adopt-or-remove steps,
                // with its own key, TypeToken and field.
                sharedPreferences.getString(BUYER_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Buyer>>(it, BuyerFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (buyers == null) buyers = stored.second }
                        } else {
                            sharedPreferences.remove(BUYER_KEY)
                        }
                    }
                }

                sharedPreferences.getString(DELEGATE_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Delegate>>(it, DelegateFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (delegates == null) delegates = stored.second }
                        } else {
                            sharedPreferences.remove(DELEGATE_KEY)
                        }
                    }
                }

                sharedPreferences.getString(EXHIBITOR_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Exhibitor>>(it, ExhibitorFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (exhibitors == null) exhibitors = stored.second }
                        } else {
                            sharedPreferences.remove(EXHIBITOR_KEY)
                        }
                    }
                }

                sharedPreferences.getString(PRODUCT_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Product>>(it, ProductFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (products == null) products = stored.second }
                        } else {
                            sharedPreferences.remove(PRODUCT_KEY)
                        }
                    }
                }

                sharedPreferences.getString(SESSION_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Session>>(it, SessionFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (sessions == null) sessions = stored.second }
                        } else {
                            sharedPreferences.remove(SESSION_KEY)
                        }
                    }
                }

                // On-demand entries hold Session data like sessions but use a separate key, token
                // and field.
                sharedPreferences.getString(ONDEMAND_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Session>>(it, OnDemandFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (ondemand == null) ondemand = stored.second }
                        } else {
                            sharedPreferences.remove(ONDEMAND_KEY)
                        }
                    }
                }

                sharedPreferences.getString(SPEAKER_KEY, null)?.let {
                    val stored = try {
                        gson.fromJson<Pair<Long, Speaker>>(it, SpeakerFilterTypeToken().type)
                    } catch (ignored: Exception) {
                        null
                    } catch (ignored: OutOfMemoryError) {
                        null
                    }
                    if (stored != null) {
                        if (stored.first == user ?: -1L) {
                            withContext(Dispatchers.Main) { if (speakers == null) speakers = stored.second }
                        } else {
                            sharedPreferences.remove(SPEAKER_KEY)
                        }
                    }
                }
            }
        }
    }

    /**
     * These are the in-memory filter sets. Each is null until it is loaded from storage or set by
     * a successful fetch. A field also becomes null when a response's data is not of the expected
     * type.
     */
    private var brands: Brand? = null
    private var buyers: Buyer? = null
    private var delegates: Delegate? = null
    private var exhibitors: Exhibitor? = null
    private var products: Product? = null
    private var sessions: Session? = null
    /**
     * It has the same type as sessions but is kept apart, so the sessions and on-demand results
     * never overwrite each other.
     */
    private var ondemand: Session? = null
    private var speakers: Speaker? = null

    /**
     * This language goes with every request. It stays en until getAllFilters sets it, and the
     * per-kind getters reuse whatever value was set last.
     */
    private var language: String = "en"

    /**
     * Applies one fetch result. An error is only logged, and any status other than Error or
     * Success is ignored. Success replaces the matching field and its stored JSON.
     */
    private fun handleSuccessResponse(
        type: FilterType,
        response: Resource<out FrontApiResponse<out FilterResponseInterface?>>
    ) {
        when (val status = response.status) {
            is Resource.Status.Error -> {
                Log.e(
                    TAG,
                    "handleSuccessResponse#",
                    status.error.exception
                )
            }
            Resource.Status.Success -> {
                // This may be null. A null or wrongly typed payload still clears the field through
                // as? and stores a pair whose second value is null.
                val items = response.data?.data
                // The JSON is built once before the branch, tagged with the same user ?: -1L
                // fallback the loader compares against. So entries written without a user load
                // only for a repository built without one.
                val json = gson.toJson(Pair(user?:-1L, items))
                // FilterType values outside these eight fall into else, which changes neither
                // memory nor storage.
                when (type) {
                    FilterType.Brands -> {
                        brands = items as? Brand
                        sharedPreferences.putString(BRAND_KEY, json)
                    }
                    FilterType.Buyers -> {
                        buyers = items as? Buyer
                        sharedPreferences.putString(BUYER_KEY, json)
                    }
                    FilterType.Delegates -> {
                        delegates = items as? Delegate
                        sharedPreferences.putString(DELEGATE_KEY, json)
                    }
                    FilterType.Exhibitors -> {
                        exhibitors = items as? Exhibitor
                        sharedPreferences.putString(EXHIBITOR_KEY, json)
                    }
                    FilterType.Products -> {
                        products = items as? Product
                        sharedPreferences.putString(PRODUCT_KEY, json)
                    }
                    FilterType.Sessions -> {
                        sessions = items as? Session
                        sharedPreferences.putString(SESSION_KEY, json)
                    }
                    FilterType.Ondemand -> {
                        ondemand = items as? Session
                        sharedPreferences.putString(ONDEMAND_KEY, json)
                    }
                    FilterType.Speakers -> {
                        speakers = items as? Speaker
                        sharedPreferences.putString(SPEAKER_KEY, json)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    /**
     * The language is set before launching so all eight requests read it. Each kind is fetched in
     * its own coroutine, so results arrive in any order and a failure in one leaves the rest
     * running.
     */
    fun getAllFilters(lang: String) {
        language = lang
        updateFilters(FilterType.Brands)
        updateFilters(FilterType.Buyers)
        updateFilters(FilterType.Delegates)
        updateFilters(FilterType.Exhibitors)
        updateFilters(FilterType.Products)
        updateFilters(FilterType.Sessions)
        updateFilters(FilterType.Ondemand)
        updateFilters(FilterType.Speakers)
    }

    /**
     * This returns at once, and the request and its handling run in a new coroutine. A null
     * response is dropped without touching the current value. token and language are read when the
     * coroutine runs, so changes made before then apply to that request.
     */
    private fun updateFilters(type: FilterType) {
        launch {
            val response = api.getFilter(token, userAgent, type, language)
            response?.let {
                handleSuccessResponse(type, it)
            }
        }
    }

    /**
     * updateFilters only starts the fetch. The callback therefore gets the brands value held when
     * this coroutine reaches it, which may be null or may come from storage or an earlier fetch.
     * This request's result reaches the field later.
     */
    fun getBrandFilters(callback: (Brand?) -> Unit) {
        launch {
            updateFilters(FilterType.Brands)
            callback.invoke(brands)
        }
    }

    /**
     * Same pattern as getBrandFilters: the callback sees the buyers value held at that moment.
     */
    fun getBuyerFilters(callback: (Buyer?) -> Unit) {
        launch {
            updateFilters(FilterType.Buyers)
            callback.invoke(buyers)
        }
    }

    /**
     * Same pattern: the callback sees the current delegates value, not this request's result.
     */
    fun getDelegateFilters(callback: (Delegate?) -> Unit) {
        launch {
            updateFilters(FilterType.Delegates)
            callback.invoke(delegates)
        }
    }

    /**
     * Same pattern: the callback sees the current exhibitors value, not this request's result.
     */
    fun getExhibitorFilters(callback: (Exhibitor?) -> Unit) {
        launch {
            updateFilters(FilterType.Exhibitors)
            callback.invoke(exhibitors)
        }
    }

    /**
     * This reads the ondemand field, not sessions, although both hold Session data.
     */
    fun getOnDemandFilters(callback: (Session?) -> Unit) {
        launch {
            updateFilters(FilterType.Ondemand)
            callback.invoke(ondemand)
        }
    }

    /**
     * Same pattern: the callback sees the current products value, not this request's result.
     */
    fun getProductFilters(callback: (Product?) -> Unit) {
        launch {
            updateFilters(FilterType.Products)
            callback.invoke(products)
        }
    }

    /**
     * Same pattern: the callback sees the current sessions value, not this request's result.
     */
    fun getSessionFilters(callback: (Session?) -> Unit) {
        launch {
            updateFilters(FilterType.Sessions)
            callback.invoke(sessions)
        }
    }

    /**
     * Same pattern: the callback sees the current speakers value, not this request's result.
     */
    fun getSpeakerFilters(callback: (Speaker?) -> Unit) {
        launch {
            updateFilters(FilterType.Speakers)
            callback.invoke(speakers)
        }
    }

    companion object {
        internal val TAG = FilterRepository::class.java.simpleName

        /**
         * These are the storage key names. Renaming one leaves existing stored entries
         * unreachable. Each kind needs its own key because the loader checks and removes entries
         * one key at a time.
         */
        private const val BRAND_KEY = "filter.brand.key"
        private const val BUYER_KEY = "filter.buyer.key"
        private const val DELEGATE_KEY = "filter.delegate"
        private const val EXHIBITOR_KEY = "filter.exhibitor"
        private const val PRODUCT_KEY = "filter.product"
        private const val SESSION_KEY = "filter.session"
        private const val ONDEMAND_KEY = "filter.ondemand"
        private const val SPEAKER_KEY = "filter.speaker"
    }
}
