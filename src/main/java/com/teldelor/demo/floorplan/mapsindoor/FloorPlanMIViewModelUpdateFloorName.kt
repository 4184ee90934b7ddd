/*
 * Publishes a non-null floor to floorLiveData; a null floor leaves the current value unchanged.
 */
package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.Floor

internal suspend fun FloorPlanMIViewModel.updateFloorName(floor: Floor?) {
    floor?.let {
        floorLiveData.value = it
    }
}
