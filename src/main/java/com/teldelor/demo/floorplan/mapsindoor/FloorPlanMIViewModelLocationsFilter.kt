/*
 * Returns the account list unchanged, paired with the visible locations whose floor equals the
 * floor's zIndex; the filter runs over a CopyOnWriteArrayList copy of the input, not over the
 * input list itself.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.quadarix.mapssdk.Floor
import com.quadarix.mapssdk.MPLocation
import java.util.concurrent.CopyOnWriteArrayList

internal suspend fun FloorPlanMIViewModel.filterLocationsByFloor(
    list: List<Account>,
    visibleLocations: List<MPLocation>,
    floor: Floor
) = list to CopyOnWriteArrayList(visibleLocations).filter { it.floor == floor.zIndex }
