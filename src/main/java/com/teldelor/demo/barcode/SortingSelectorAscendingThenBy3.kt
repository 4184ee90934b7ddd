/*
 * Returns the base comparator's result when nonzero; on a tie it orders by the account's
 * firstName, with a missing account or name first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingThenBy3<T>(private val baseComparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val result = baseComparator.compare(a, b)
        return if (result == 0) {
            val textA = (a as FilterItemWrapper<ScanAccountDbModel>).item.account?.firstName
            val textB = (b as FilterItemWrapper<ScanAccountDbModel>).item.account?.firstName
            compareValues(textA, textB)
        } else result
    }
}
