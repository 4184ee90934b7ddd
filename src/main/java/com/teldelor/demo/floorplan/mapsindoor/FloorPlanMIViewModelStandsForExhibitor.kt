package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

/**
 * Stands on the given floor that host the given exhibitor; nothing matches when no floor is given.
 */
internal suspend fun FloorPlanMIViewModel.filterStandsForExhibitor(
    standsMap: Map<MPLocation, AccountsListHelper>,
    floorIndex: Int?,
    exhibitor: Long,
): List<MPLocation> {
    val result = mutableListOf<MPLocation>()
    standsMap.forEach { (mpLocation, accounts) ->
        if (accounts.list.find { it.exhibitor.id == exhibitor } != null) {
            if (mpLocation.floor == floorIndex) {
                result.add(mpLocation)
            }
        }
    }
    // Empty when nothing matches; order follows standsMap iteration.
    return result
}
