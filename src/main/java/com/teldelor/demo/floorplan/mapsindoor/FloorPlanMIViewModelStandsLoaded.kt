/*
 * Stores the loaded stands in standsList first, then calls updateLocations after that assignment.
 */
package com.teldelor.demo.floorplan.mapsindoor

internal suspend fun FloorPlanMIViewModel.onStandsLoaded(list: List<StandAccountsHelper>) {
    standsList = list
    updateLocations()
}
