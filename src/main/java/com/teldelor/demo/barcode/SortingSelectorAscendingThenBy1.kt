/*
 * A tie-breaking comparator that returns the base comparator's result unless it is zero. On a tie
 * it compares the wrapped accounts' company values, with a null account or company first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingThenBy1<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = baseComparator.compare(a, b)
        return if (result == 0) {
            val textA = (a as FilterItemWrapper<ScanAccountDbModel>).item.account?.company
            val textB = (b as FilterItemWrapper<ScanAccountDbModel>).item.account?.company
            compareValues(textA, textB)
        } else result
    }
}
