/*
 * Compares two FilterItemWrapper items by itemParameter, ascending, with null first; the unchecked
 * casts fail on any other element type.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingCompareBy5<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FilterItemWrapper<ScanAccountDbModel>).itemParameter, (b as FilterItemWrapper<ScanAccountDbModel>).itemParameter)
}
