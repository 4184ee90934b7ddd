/*
 * Turns a sessions link into navigation. action picks the target tab or day view from the URI path
 * and query, then gets session filters through getFilters and opens the chosen menu in
 * MainActivity from a main-thread coroutine. The extras bundle is filled in two steps: the tab or
 * day extras first, then the filters once they arrive, just before the caller's callback runs.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import androidx.core.os.bundleOf
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.session.SessionPagerFragment
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.libraries.utils.extension.set
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SessionsHandler(private val uri: Uri) : LocalLinkFabric() {
    companion object {
        @JvmField
        val TAG: String = SessionsHandler::class.java.simpleName

        /**
         * Splits on "|" and drops any part that is not a valid long, so "3|x|7" gives [3, 7] and
         * an empty string gives an empty list.
         */
        fun fromList(text: String): List<Long> {
            return text.split("|")
                .mapNotNull { it.toLongOrNull() }
        }
    }

    // Filters come from the link hash repository when a hash is given, otherwise from the query itself
    private suspend fun getFilters(uri: Uri, callback: (List<QueryFilter>?) -> Unit) {
        // Filled as a side effect for each query parameter, so a parameter repeated in the query
        // adds its filters twice.
        val filters = mutableListOf<QueryFilter>()
        val hash = uri.getQueryParameter("hash")
        "getFilters# hash: $hash"
        if(hash != null) {
            AppDelegate.getInstance().getLinkHashRepository()?.also {
                it.getFiltersByHash(hash, callback)
            }
        } else {
            // Parsing runs off the main thread, but callback(filters) sits outside this block, so
            // it runs back in the caller's context.
            withContext(Dispatchers.Default) {
                // Splits the raw, still-encoded query on & and then =. A pair with no value is
                // skipped, and any name other than the three below adds nothing. For example,
                // etype=1|2&day=3 gives SessionEType(1) and SessionEType(2).
                uri.encodedQuery?.split("&")?.mapNotNull {
                    val query = it.split("=")
                    val name = query.firstOrNull() ?: return@mapNotNull null
                    query.getOrNull(1)?.also { parameter ->
                        "name: $name, parameter: $parameter"
                        val newFilters: List<QueryFilter>? = when (name) {
                            "etype" -> {
                                fromList(parameter).map {
                                    QueryFilter.SessionEType(it)
                                }
                            }
                            "ecategory" -> {
                                fromList(parameter).map {
                                    QueryFilter.SessionTag(it)
                                }
                            }
                            "selectedCat" -> {
                                fromList(parameter).map {
                                    QueryFilter.SessionCategory(it)
                                }
                            }
                            else -> null
                        }
                        newFilters?.also { list ->
                            filters.addAll(list)
                        }
                    }
                    name
                }
            }
            // On this branch the list is never null, but it may be empty when no known parameter
            // matched.
            callback(filters)
        }
    }

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        "SessionsHandler#uri: $uri"
        val bundle = bundleOf("SessionsHandler# timestamp" to System.currentTimeMillis())
        var menuType: ApplicationMenuType = ApplicationMenuType.SessionsPager
        var menu: ApplicationMenuItemBase? = AppDelegate.getInstance()
            .config?.appMenuSessions
        // The lowercased last path segment wins over the page parameter, and day is read only when
        // neither names a tab. For example, /sessions/Speakers?page=ondemand opens the speakers
        // tab.
        val param = uri.lastPathSegment?.lowercase()
        if (param == "ondemand") {
            bundle.putAll(SessionPagerFragment.bundleForOndemandsTab())
        } else if (param == "speakers") {
            bundle.putAll(SessionPagerFragment.bundleForSpeakersTab())
        } else {
            val page = uri.getQueryParameter("page")
            "SessionsHandler# page: $page"
            if (page == "speakers") {
                bundle.putAll(SessionPagerFragment.bundleForSpeakersTab())
            } else if (page == "ondemand") {
                bundle.putAll(SessionPagerFragment.bundleForOndemandsTab())
            } else {
                val day = uri.getQueryParameter("day")
                "SessionsHandler# day: $day"
                // When this setting is on, the day opens in the plain sessions list with no menu
                // item, instead of the pager under the configured sessions menu.
                if (AppDelegate.getInstance().commonSettings.enableHandleLinkHiddenMenu) {
                    bundle.putAll(SessionsListFragment.bundleForSessionsOnDay(day))
                    menu = null
                    menuType = ApplicationMenuType.SessionsList
                } else {
                    bundle.putAll(SessionPagerFragment.bundleForSessionsOnDay(day))
                }
            }
        }
        // The callback writes into the same bundle built above, so openMenu gets both the tab
        // extras and the query filters.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            getFilters(uri) { filters ->
                "SessionsHandler#query filters: $filters"
                filters?.also {
                    // An empty filter list still sets the query key.
                    bundle["query"] = ArrayList(it)
                }
                "SessionsHandler#query bundle: $bundle"
                // The bundle holds the timestamp entry from the moment it is created, so this is
                // true whenever the callback runs.
                val success = !bundle.isEmpty
                if (success) {
                    MainActivity.openMenu(activity, menu, menuType, bundle)
                }
                callback(success, true)
            }
        }
    }
}
