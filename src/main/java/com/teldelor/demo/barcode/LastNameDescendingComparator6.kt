/*
 * Breaks ties left by the wrapped comparator by last name, descending, read from the
 * ScanAccountDbModel inside each FilterItemWrapper.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

class LastNameDescendingComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {

    override fun compare(a: T, b: T): Int =
        when (val result = comparator.compare(a, b)) {
            // Swapping b and a reverses the order, so null last names sort after non-null ones.
            0 -> compareValues(
                ((b as FilterItemWrapper<*>).item as ScanAccountDbModel).account?.lastName,
                ((a as FilterItemWrapper<*>).item as ScanAccountDbModel).account?.lastName,
            )
            else -> result
        }
}
