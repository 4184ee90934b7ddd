/*
 * Keeps the base comparator's order and breaks ties by the wrapped scans' time values using
 * compareValues. For example, a base result of zero with times 5 and 9 gives a negative result.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingThenBy2<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = baseComparator.compare(a, b)
        return if (result == 0) {
            val timeA = (a as FilterItemWrapper<ScanAccountDbModel>).item.scan.time
            val timeB = (b as FilterItemWrapper<ScanAccountDbModel>).item.scan.time
            compareValues(timeA, timeB)
        } else result
    }
}
