/*
 * Wraps the QuadaRix location query so callers get null, not an exception, on failure.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadarix.mapssdk.MPLocation
import com.quadarix.mapssdk.QuadaRix
import com.quadarix.mapssdk.errors.QuadaRixException

internal fun fetchLocations(): List<MPLocation>? {
    return try {
        QuadaRix.getLocations()
    } catch (e: QuadaRixException) {
        // Only QuadaRixException is caught; it is recorded and logged before null is returned.
        FirebaseCrashlytics.getInstance().recordException(e)
        Log.e(FloorPlanMIViewModel.TAG, "QuadaRix.getLocations", e)
        null
    }
}
