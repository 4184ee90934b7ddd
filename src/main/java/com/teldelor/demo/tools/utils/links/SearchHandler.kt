/*
 * Turns a search deep-link URI into a list of QueryFilter values and opens the matching app menu
 * with them. action launches a coroutine on the main dispatcher and calls getFilters. getFilters
 * parses the raw encoded query on the default dispatcher, then either passes the parsed filters to
 * its callback or, when a "hash" parameter is present, hands that callback to the link-hash
 * repository instead. The callback picks a menu item and menu type from the first cleaned path
 * segment, and each report it makes passes isSearchUrl as true. The companion helpers decode
 * individual parameter values.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchHandler(private val uri: Uri) : LocalLinkFabric() {

    /**
     * link parameters:
     *
     * hall = comma separated
     * ecats = comma separated
     * country = comma separated
     * tag = comma separated
     * cfilters = json list of objects
     * isnew = "on"/1
     * pcat = comma separated
     * custom-filter-xxx = "ids"
     */
    private suspend fun getFilters(uri: Uri, callback: (filters: List<QueryFilter>?) -> Unit) {
        // Filters from every recognised parameter collect here in query order, and repeated
        // parameters add their filters again.
        val filters = arrayListOf<QueryFilter>()
        val hash = uri.getQueryParameter("hash")

        withContext(Dispatchers.Default) {
            // The encoded query is split by hand, so values stay percent-encoded; only fromFilters
            // decodes its value. A parameter without "=" is skipped, and for "a=b=c" the value is
            // just "b".
            uri.encodedQuery?.split("&")?.forEach { parameter ->
                val kv = parameter.split("=")
                val key = kv.firstOrNull() ?: return@forEach
                val value = kv.getOrNull(1) ?: return@forEach
                // Unrecognised keys map to null and contribute nothing. An isnew value other than
                // "on" or "1" is ignored the same way.
                val fromParams = when {
                    key == "cfilters" -> fromFilters(value)
                    key == "isnew" && (value == "on" || value == "1") -> listOf(QueryFilter.IsNew)
                    key == "hall" -> fromList(value).map { QueryFilter.Hall(it) }
                    key == "ecats" -> fromList(value).map { QueryFilter.ExhibitorCategory(it) }
                    key == "pcat" -> fromList(value).map { QueryFilter.ParticipantCategory(it) }
                    key == "country" -> fromList(value).map { QueryFilter.Country(it) }
                    key == "tag" -> fromList(value).map { QueryFilter.Tag(it) }
                    key.startsWith("custom-filter-") -> fromQuery(key, value)
                    else -> null
                }
                fromParams?.also { filters.addAll(it) }
            }
        }
        // With a hash parameter the filters parsed above are not used; the repository supplies the
        // list passed to the callback.
        with(hash) {
            when {
                this == null -> callback(filters)
                else -> AppDelegate.getInstance().getLinkHashRepository()?.getFiltersByHash(this, callback)
            }
        }
    }

    override fun action(activity: Activity?, callback: (success: Boolean, isSearchUrl: Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            getFilters(uri) { filters ->
                val info = LocalLinkFabric.cleanPath(uri).pathSegments
                // result stays null when filters are null or no target matches, and both cases
                // report false.
                var result: Boolean? = null
                if (filters != null) {
                    val data = bundleOf(
                        "query".bundleTo(ArrayList(filters)),
                        "timestamp".bundleTo(System.currentTimeMillis())
                    )
                    // The first path segment selects the target, compared case-insensitively. For
                    // example, "/marketplace/products" gives appMenuProducts with Products, and
                    // "/marketplace?page=brands" gives Brands, because the second segment is
                    // checked before the page parameter.
                    val target = when (info.firstOrNull()?.lowercase()) {
                        "participants", "delegates" -> when (uri.getQueryParameter("page")) {
                            "speakers" -> {
                                data.putAll(SessionPagerFragment.bundleForSpeakersTab())
                                AppDelegate.getInstance().config?.appMenuSessions to ApplicationMenuType.SessionsPager
                            }
                            else -> AppDelegate.getInstance().config?.appMenuParticipants to ApplicationMenuType.Visitors
                        }
                        "exhibitors" -> AppDelegate.getInstance().config?.appMenuExhibitors to ApplicationMenuType.Exhibitors
                        "speakers" -> {
                            data.putAll(SessionPagerFragment.bundleForSpeakersTab())
                            AppDelegate.getInstance().config?.appMenuSessions to ApplicationMenuType.SessionsPager
                        }
                        "marketplace" -> when ((info.getOrNull(1) ?: uri.getQueryParameter("page"))?.lowercase()) {
                            "exhibitors" -> AppDelegate.getInstance().config?.appMenuExhibitors to ApplicationMenuType.Exhibitors
                            "products" -> AppDelegate.getInstance().config?.appMenuProducts to ApplicationMenuType.Products
                            "brands" -> AppDelegate.getInstance().config?.appMenuBrands to ApplicationMenuType.Brands
                            else -> null
                        }
                        "products" -> AppDelegate.getInstance().config?.appMenuProducts to ApplicationMenuType.Products
                        "brands" -> AppDelegate.getInstance().config?.appMenuBrands to ApplicationMenuType.Brands
                        else -> null
                    }

                    if (target != null) {
                        // A null menu item from config still opens the menu only when
                        // enableHandleLinkHiddenMenu is set; otherwise the link reports false.
                        if (target.first != null || AppDelegate.getInstance().commonSettings.enableHandleLinkHiddenMenu) {
                            MainActivity.openMenu(activity, target.first, target.second, data)
                            result = true
                        } else
                            result = false
                    }
                }
                callback(result ?: false, true)
            }
        }
    }

    companion object {
        private val TAG = SearchHandler::class.java.simpleName

        /**
         * decode "cfilters" param json values to list of QueryFilter
         *
         * return null on fail to decoding
         */
        fun fromFilters(parameter: String): List<QueryFilter>? = try {
            val decodedString = Uri.decode(parameter)
            val list = arrayListOf<QueryFilter>()
            val gson = Gson()
            // Each JSON object becomes one Profile filter per entry. For example,
            // [{"12":"a","13":"b"}] yields Profile("12","a") and Profile("13","b"). A JSON null
            // yields an empty list, while malformed JSON returns null through the catch.
            gson.fromJson<List<Map<String, String>>>(decodedString, object : TypeToken<List<Map<String, String>>>() {}.type)
                ?.map { item -> item.map { (key, value) -> list.add(QueryFilter.Profile(key, value)) } }
            list
        } catch (e: JsonSyntaxException) {
            null
        }

        /** decode `,` separated string to list of long */
        fun fromList(text: String): List<Long> = text.split(",").mapNotNull { it.toLongOrNull() }

        /** build Custom filters for the field id in the key, or return null */
        fun fromQuery(name: String, parameter: String): List<QueryFilter>? {
            // The key "custom-filter-7|1" with the value "4,5" yields Custom(7,4,true) and
            // Custom(7,5,true). Without a "|" part, show is null, and any number other than 1
            // gives false. A non-numeric field id returns null.
            val metaKeys = name.removePrefix("custom-filter-").split("|")
            val cid = metaKeys.firstOrNull()?.toLongOrNull() ?: return null
            return fromList(parameter).map {
                val show = metaKeys.getOrNull(1)?.toIntOrNull()?.let { value -> value == 1 }
                QueryFilter.Custom(cid, it, show)
            }
        }
    }
}
