package com.teldelor.demo.floorplan.mapsindoor

import com.quadarix.mapssdk.MPLocation

/**
 * Shows the stand selection fragment for [mpLocation] in the owner's bottom sheet.
 * A missing helper or list is shown as an empty list.
 */
internal class StandSelectListener(
    private val mpLocation: MPLocation,
    private val owner: FloorPlanMIFragment,
) : (AccountsListHelper?) -> Unit {

    /**
     * Invoked as an accounts callback; it always opens the fragment, even when no accounts
     * arrived.
     */
    override fun invoke(helper: AccountsListHelper?) {
        val fragment = FloorPlanSelectStandFragment.newInstance(
            mpLocation,
            helper?.list ?: emptyList(),
        )
        owner.addFragmentToBottomSheet(fragment)
    }
}
