/*
 * Renders each view-model state onto the fragment's map and route panel. Most branches call
 * viewModel.updateEnable(true). It is called with false only while a route with both ends is
 * drawn, and in RouteMode.None. A plain location clears the map, then selects and zooms to it.
 * Stand selections appear as search results with the stand-location listener off. A route fills
 * the origin and destination labels, then shows the selected stands, starts routing or prompts for
 * the missing point.
 */
package com.teldelor.demo.floorplan.mapsindoor

import android.util.Log
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.visible
import com.google.android.gms.maps.CameraUpdateFactory

internal fun FloorPlanMIFragment.observeState(state: FloorPlanMIViewModel.State) {
    Log.d(FloorPlanMIFragment.TAG, "observe viewModel.state $state")

    when (state) {
        FloorPlanMIViewModel.State.None -> {
            viewModel.updateEnable(true)
            clearRoute()

            binding.destinationBlock.gone()
            binding.routeWaitingHint.gone()
        }
        is FloorPlanMIViewModel.State.Location -> {
            viewModel.updateEnable(true)

            // Clearing first removes earlier markers and polylines before the new location is
            // selected.
            mGoogleMap?.clear()
            mapControl?.selectLocation(state.location, true, true, true)
            // Zoom level 24f frames the location closely, and moveCamera jumps there without
            // animation.
            mGoogleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    state.location.point.latLng,
                    24f
                )
            )

            Log.d(FloorPlanMIFragment.TAG, "State.Location# viewModel.routeMode: ${viewModel.routeMode}")
        }
        is FloorPlanMIViewModel.State.SelectedLocation -> {
            Log.d(FloorPlanMIFragment.TAG, "SelectedLocation# ${state.locations}")
            viewModel.updateEnable(true)
            // Stand picking stays off while the chosen locations are displayed as search results.
            setEnableStandLocationListener(false)
            mapControl?.displaySearchResults(state.locations)
        }
        is FloorPlanMIViewModel.State.Route -> {
            // The label is the externalId, falling back to the name, plus ": " and the
            // comma-joined exhibitor companies when there are any. For example, "A1" with
            // companies X and Y gives "A1: X, Y". A null source gives an empty label.
            binding.origin.text = (state.source?.first?.let { location ->
                location.externalId ?: location.name
            } ?: "") + (state.source?.second?.list
                ?.map { it.exhibitor.company }
                ?.joinToString()
                ?.takeIf { it.isNotEmpty() }
                ?.let { ": $it" } ?: "")
            // The destination label follows the same rule as the origin label.
            binding.destination.text = (state.destination?.first?.let { location ->
                location.externalId ?: location.name
            } ?: "") + (state.destination?.second?.list
                ?.map { it.exhibitor.company }
                ?.joinToString()
                ?.takeIf { it.isNotEmpty() }
                ?.let { ": $it" } ?: "")

            // A non-null stand list takes priority over the route mode.
            val selectedStands = state.selectedStands
            if (selectedStands != null) {
                Log.d(FloorPlanMIFragment.TAG, "State.Route# selectedStands: ${selectedStands.size}")
                viewModel.updateEnable(true)
                setEnableStandLocationListener(false)
                mapControl?.displaySearchResults(selectedStands)
            } else {
                when (state.mode) {
                    FloorPlanMIViewModel.RouteMode.Route -> {
                        // While either end is missing, no route is drawn and input stays enabled.
                        if (state.source == null || state.destination == null) {
                            viewModel.updateEnable(true)
                        } else {
                            viewModel.updateEnable(false)
                            binding.destinationBlock.gone()
                            binding.routeWaitingHint.gone()
                            // Both pairs are non-null here, so their first locations are passed on
                            // as the route's ends.
                            setRouting(state.source.first, state.destination.first)
                        }
                    }
                    FloorPlanMIViewModel.RouteMode.SelectOriginPoint -> {
                        binding.routeType.setText(R.string.select_origin)
                        binding.destinationBlock.gone()
                        // The waiting hint takes the destination block's place while a point is
                        // being picked.
                        binding.routeWaitingHint.visible()

                        viewModel.updateEnable(true)
                    }
                    FloorPlanMIViewModel.RouteMode.SelectDestinationPoint -> {
                        binding.routeType.setText(R.string.select_destination)
                        binding.destinationBlock.gone()
                        binding.routeWaitingHint.visible()

                        viewModel.updateEnable(true)
                    }
                    FloorPlanMIViewModel.RouteMode.None -> {
                        // This is the reverse of the selection modes: the destination block is
                        // shown and input is disabled.
                        viewModel.updateEnable(false)
                        binding.destinationBlock.visible()
                        binding.routeWaitingHint.gone()
                    }
                    else -> Unit
                }
            }
        }
    }
}
