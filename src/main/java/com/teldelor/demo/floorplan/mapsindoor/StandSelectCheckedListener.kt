package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

/**
 * Shows the stand selection fragment for [mpLocation] in the owner's bottom sheet.
 * A missing helper or list is shown as an empty list.
 */
internal class StandSelectCheckedListener(
    private val mpLocation: MPLocation,
    private val owner: FloorPlanMIFragment,
) : (AccountsListHelper?) -> Unit {

    /**
     * Same body as StandSelectListener; a change to one likely needs the same change here.
     */
    override fun invoke(helper: AccountsListHelper?) {
        val fragment = FloorPlanSelectStandFragment.newInstance(
            mpLocation,
            helper?.list ?: emptyList(),
        )
        owner.addFragmentToBottomSheet(fragment)
    }
}
