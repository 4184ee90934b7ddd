/*
 * Routes a request to show a floor plan to one of three screens: a RenleVex fragment in the
 * service menu, a MapsIndoor fragment in the main menu, or the hall plan activity. Only the first
 * matching case runs, and nothing opens when no case matches.
 */
package com.teldelor.demo.floorplan

import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.floorplan.floorPlanVisiglobe.FloorPlanRenlevexFragment
import com.teldelor.demo.floorplan.mapsindoor.FloorPlanMIFragment
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.main.ServiceMenuFragmentActivity
import com.teldelor.demo.models.menu.ApplicationMenuType
import com.teldelor.demo.tools.db.entity.helpers.Exhibitor

object FloorplanHelper {
    fun openFloorPlan(
        appCompatActivity: Activity?,
        mapsName: String?,
        exhibitor: Exhibitor?,
        hallId: Long,
        eventName: String?,
        floorPlans: List<String>?,
    ) {
        val eventID = AppDelegate.instance.event?.id
        // An entry counts only when its event equals the current event id; with no event loaded
        // the id is null, so only entries with a null event match.
        val renleVexPlan = AppDelegate.instance.commonSettings.floorPlan?.renleVex?.find {
            it.event == eventID
        }
        when {
            // Branch order sets priority: a RenleVex plan for the current event wins over
            // MapsIndoor, which wins over the hall plan.
            renleVexPlan != null -> {
                // With a null activity this case still wins but opens nothing, so the later cases
                // are never tried.
                appCompatActivity?.run {
                    with(ServiceMenuFragmentActivity) { openServiceMenu(
                        ApplicationMenuType.FloorplanRenleVex,
                        FloorPlanRenlevexFragment.newInstance(
                            floorPlans?.firstOrNull().orEmpty(), eventName.orEmpty())
                    ) }
                }
            }
            // Only the first floor plan is forwarded, with a null or empty list becoming an empty
            // string; mapsName is only tested, never passed on.
            mapsName != null -> {
                val config = AppDelegate.instance.config
                MainActivity.openMenu(appCompatActivity,
                    config?.appMenuFloorplan, ApplicationMenuType.FloorplanMapsPeople,
                    FloorPlanMIFragment.newInstance(floorPlans?.firstOrNull().orEmpty(), eventName.orEmpty()))
            }
            appCompatActivity != null -> {
                // The exhibitor id is null when no exhibitor is given.
                with(HallPlanActivity) { appCompatActivity.openHall(hallId, exhibitor?.id) }
            }
        }
    }
}
