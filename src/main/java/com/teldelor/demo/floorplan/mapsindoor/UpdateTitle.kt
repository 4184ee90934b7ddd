package com.teldelor.demo.floorplan.mapsindoor

import androidx.appcompat.app.AppCompatActivity
import com.teldelor.demo.R
import com.quadarix.mapssdk.Floor

/**
 * Refreshes the activity's [androidx.appcompat.app.ActionBar] title to
 * reflect the currently-selected floor.
 */
suspend fun FloorPlanMIFragment.updateTitle(floor: Floor?) {
    val base = getString(R.string.floor_plan)
    val suffix = floor?.displayName
    // A floor named "2" gives "<floor_plan>: 2"; a null floor or display name leaves the base
    // title alone.
    val text = suffix?.let { "$base: $it" } ?: base
    (activity as? AppCompatActivity)?.supportActionBar?.title = text
}
