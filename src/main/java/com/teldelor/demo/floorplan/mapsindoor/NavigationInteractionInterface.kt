package com.teldelor.demo.floorplan.mapsindoor

/**
 * A bottom-sheet panel told when the sheet is collapsed or expanded.
 */
interface NavigationInteractionInterface {
    fun updateState(state: BottomSheetState)
}
