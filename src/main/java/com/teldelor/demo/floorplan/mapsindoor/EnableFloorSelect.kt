package com.teldelor.demo.floorplan.mapsindoor

import android.util.Log
import com.teldelor.demo.BuildConfig

/**
 * Toggles the built-in QuadaRix floor selector, if the map control exists.
 */
suspend fun FloorPlanMIFragment.enableFloorSelect(enabled: Boolean) {
    if (BuildConfig.DEBUG) {
        Log.i(FloorPlanMIFragment.TAG, "enableFloorSelect: $enabled")
    }
    // Before mapControl exists this is a no-op; the request is not stored for later.
    mapControl?.enableFloorSelector(enabled)
}
