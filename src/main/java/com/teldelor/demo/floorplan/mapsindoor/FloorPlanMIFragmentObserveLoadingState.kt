/*
 * Drives the fragment's info panel from the loading state: it is shown while loading, hidden just
 * before the maps are initialised on success, and replaced by an error on failure.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.view.View

internal fun FloorPlanMIFragment.observeLoadingState(state: FloorPlanMIViewModel.LoadingState) {
    when (state) {
        FloorPlanMIViewModel.LoadingState.Loading -> {
            binding.infoContainer.visibility = View.VISIBLE
        }
        FloorPlanMIViewModel.LoadingState.Success -> {
            binding.infoContainer.visibility = View.GONE
            initialiseMaps()
        }
        FloorPlanMIViewModel.LoadingState.Error -> {
            showInitialiseError()
        }
        else -> Unit
    }
}
