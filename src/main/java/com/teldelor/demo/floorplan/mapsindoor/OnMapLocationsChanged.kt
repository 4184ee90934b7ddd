package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

/**
 * Receives the locations map; nothing is done with it.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun FloorPlanMIFragment.onMapLocationsChanged(
    map: Map<MPLocation, AccountsListHelper>,
) {
}
