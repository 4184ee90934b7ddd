/*
 * Orders accounts by the natural ordering of their exhibitor's company value; compareValues places
 * null before any non-null value.
 */
package com.teldelor.demo.floorplan.mapsindoor

class FloorPlanMIViewModelCompanyComparator : Comparator<AccountLight> {
    override fun compare(o1: AccountLight, o2: AccountLight): Int = compareValues(
        o1.exhibitor.company,
        o2.exhibitor.company
    )
}
