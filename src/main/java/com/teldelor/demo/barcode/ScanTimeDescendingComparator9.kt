/*
 * Passes through the wrapped comparator's result and, only on a tie, orders by scan time with the
 * latest first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

class ScanTimeDescendingComparator9<T>(private val comparator: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int =
        when (val result = comparator.compare(a, b)) {
            // b is passed first to reverse the order, and the casts run only on this tie path.
            0 -> compareValues(
                ((b as FilterItemWrapper<*>).item as ScanAccountDbModel).scan.time,
                ((a as FilterItemWrapper<*>).item as ScanAccountDbModel).scan.time,
            )
            else -> result
        }
}
