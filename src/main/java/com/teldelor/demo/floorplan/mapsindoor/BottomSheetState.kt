package com.teldelor.demo.floorplan.mapsindoor

/**
 * The states of the floor plan's bottom sheet that its panels react to.
 */
enum class BottomSheetState {
    Collapsed,
    Expanded
}
