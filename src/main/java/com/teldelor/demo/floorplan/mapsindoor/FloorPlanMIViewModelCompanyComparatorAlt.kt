/*
 * Compares two accounts by their exhibitor's company value, using compareValues, so a null company
 * sorts before any non-null one.
 */
package com.teldelor.demo.floorplan.mapsindoor

/**
 * Same ordering as [FloorPlanMIViewModelCompanyComparator].
 */
class FloorPlanMIViewModelCompanyComparatorAlt : Comparator<AccountLight> {
    override fun compare(o1: AccountLight, o2: AccountLight): Int = compareValues(
        o1.exhibitor.company,
        o2.exhibitor.company
    )
}
