/*
 * Resolves a link path to an app menu item and opens it in the main screen. The menu lookup runs
 * on the default dispatcher. The main-thread continuation then picks the visible or hidden menu,
 * builds a page bundle from the second segment and the anchor, and reports the outcome with
 * fallback always disabled.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.BasePagerFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuItemBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CustomPageHandler(private val path: List<String>, private val anchor: String?): LocalLinkFabric() {
    /**
     * menu holds an entry from the available menu list, and menuHidden holds one found only in the
     * config's main section. The lookup sets at most one of them.
     */
    data class ResultData(val menu: ApplicationMenuItemBase?, val menuHidden: ApplicationMenuItemBase?)
    override fun action(activity: Activity?, callback: (handled: Boolean, fallbackEnabled: Boolean) -> Unit) {
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val menus = withContext(Dispatchers.Default) {
                path.firstOrNull()?.let {
                    // "login" maps to the login menu only while AppDelegate has no user. Otherwise
                    // both fields are null, but the ResultData itself is still non-null.
                    if (it == "login") {
                        ResultData(AppDelegate.instance.config?.appMenuLogin?.takeIf { _ -> AppDelegate.instance.user == null }, null)
                    } else {
                        it.toIntOrNull()?.let { id ->
                            val found = AppDelegate.instance.getAvailableMenuList()?.firstOrNull { it.id == id }
                            val mainSection = found?.let { item -> item to null } ?: run {
                                AppDelegate.instance.config?.getMenuByIdFromMainSection(id)?.let { item -> null to item }
                            }
                            ResultData(mainSection?.first, mainSection?.second)
                        }
                    }
                }
            }
            // Null means an empty path or a first segment that is neither "login" nor numeric.
            // Such a link is reported unhandled.
            if (menus == null) {
                callback(false, false)
            } else {
                val menu = menus.menu ?: menus.menuHidden
                val bundle = menu?.let {
                    // The optional second segment is a page id. For example, path ["12","3"] gives
                    // id 3, and a missing or non-numeric segment passes null to bundleForOpenPage.
                    val id = path.getOrNull(1)?.toIntOrNull()
                    BasePagerFragment.bundleForOpenPage(id, anchor)?.apply {
                        putLong("timestamp", System.currentTimeMillis())
                    }
                }
                // && binds tighter than ||, so a visible menu always succeeds. A menu found only
                // in the main section succeeds only when enableHandleLinkHiddenMenu is on.
                val success = menus.menu != null || menus.menuHidden != null && AppDelegate.instance.commonSettings.enableHandleLinkHiddenMenu
                if (success) {
                    MainActivity.openMenu(activity, menu, null, bundle)
                }
                callback(success, false)
            }
        }
    }

    companion object {
        private val TAG = CustomPageHandler::class.java.simpleName
    }
}
