/*
 * Handles a floor-plan link by choosing which floor-plan menu to open and what arguments to pass,
 * then reporting the result. `action` launches a coroutine on the main dispatcher and reads the
 * current event id and config from `AppDelegate`. It picks a menu type and bundle, and opens the
 * menu through `MainActivity` when a floorplan menu item exists or hidden-menu link handling is
 * enabled. It then calls back with that flag and false.
 */
package com.teldelor.demo.tools.utils.links

import android.app.Activity
import android.net.Uri
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class FloorPlanHandler(private val uri: Uri) : LocalLinkFabric() {

    override fun action(activity: Activity?, callback: (Boolean, Boolean) -> Unit) {
        // A fresh scope is built on each call, so the launched work is not tied to the activity's
        // lifecycle, and the callback runs on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            val eventId = AppDelegate.instance.event?.id
            val config = AppDelegate.instance.config
            // A Maps People API key takes precedence over RenleVex. A missing or non-numeric
            // "floor" parameter passes a null floor.
            val (appMenuType, arguments) = if (config?.floorPlanConfig?.mapsPeople?.apiKey != null) {
                Pair(
                    ApplicationMenuType.FloorplanMapsPeople,
                    FloorPlanMIFragment.bundle(
                        uri.getQueryParameter(
                            "floor"
                        )?.toIntOrNull()
                    )
                )
            } else {
                // RenleVex is chosen only if an entry matches the current event id. A missing
                // floor plan or list counts as no match.
                val hasRenleVex = AppDelegate.instance.commonSettings.floorPlan?.renleVex?.any { renleVex ->
                    renleVex.event == eventId
                } ?: false
                if (hasRenleVex) {
                    // Both the RenleVex and the default menu receive the whole link as "uri". Only
                    // the Maps People branch gets just the floor number.
                    Pair(ApplicationMenuType.FloorplanRenleVex, bundleOf("uri" bundleTo uri.toString()))
                } else {
                    Pair(ApplicationMenuType.Floorplan, bundleOf("uri" bundleTo uri.toString()))
                }
            }

            val appMenuItem = AppDelegate.instance.config?.appMenuFloorplan
            // If no floorplan menu item is configured, the menu still opens, with a null item,
            // when hidden-menu link handling is enabled.
            val isEnabled =
                appMenuItem != null || AppDelegate.instance.commonSettings.enableHandleLinkHiddenMenu
            if (isEnabled) {
                MainActivity.openMenu(activity, appMenuItem, appMenuType, arguments)
            }
            // Runs whether or not the menu opened. The first flag mirrors isEnabled and the second
            // is always false.
            callback(isEnabled, false)
        }
    }

    companion object {
        private val TAG = FloorPlanHandler::class.java.simpleName
    }
}
