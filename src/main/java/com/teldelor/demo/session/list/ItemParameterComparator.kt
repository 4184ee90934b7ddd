/*
 * Orders wrapped items by ascending itemParameter using compareValues, where a null parameter
 * sorts before any non-null one.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import kotlin.comparisons.compareValues

open class ItemParameterComparator: Comparator<FilterItemWrapper<*>> {
    override fun compare(o1: FilterItemWrapper<*>, o2: FilterItemWrapper<*>): Int {
        return compareValues(o1.itemParameter, o2.itemParameter)
    }
}
