/*
 * Returns the first location key in the location-title map whose id equals standId, or null when
 * none matches.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

internal suspend fun FloorPlanMIViewModel.findRouteLocation(standId: String): MPLocation? {
    return _locationTitles.value.keys.find { it.id == standId }
}
