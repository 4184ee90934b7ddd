/*
 * Publishes the given account list by replacing the value of the view model's exhibitorsWithStands
 * holder.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.helpers.Account

internal suspend fun FloorPlanMIViewModel.setExhibitorsWithStands(list: List<Account>) {
    exhibitorsWithStands.value = list
}
