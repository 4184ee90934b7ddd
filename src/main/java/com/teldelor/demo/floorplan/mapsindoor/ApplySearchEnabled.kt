package com.teldelor.demo.floorplan.mapsindoor

/**
 * Stores the search flag and asks the host activity, if attached, to rebuild its options menu.
 */
suspend fun FloorPlanMIFragment.applySearchEnabled(enabled: Boolean) {
    setEnableSearch(enabled)
    // The flag is stored first so the rebuilt menu reads the new value.
    activity?.invalidateOptionsMenu()
}
