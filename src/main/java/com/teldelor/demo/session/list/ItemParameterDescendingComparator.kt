/*
 * Orders wrapped items by descending itemParameter; swapping the arguments reverses compareValues,
 * so null parameters sort last.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import kotlin.comparisons.compareValues

open class ItemParameterDescendingComparator: Comparator<FilterItemWrapper<*>> {
    override fun compare(o1: FilterItemWrapper<*>, o2: FilterItemWrapper<*>): Int {
        return compareValues(o2.itemParameter, o1.itemParameter)
    }
}
