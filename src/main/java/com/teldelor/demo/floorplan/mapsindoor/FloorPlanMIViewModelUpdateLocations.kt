/*
 * Returns a new mutable list holding the given locations, or null when the input is null.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

internal suspend fun FloorPlanMIViewModel.copyLocations(locations: List<MPLocation>?) =
    locations?.toMutableList()
