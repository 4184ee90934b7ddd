/*
 * Compares items by their wrapped itemParameter, with null ranking first; an element that is not a
 * FilterItemWrapper throws ClassCastException.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingCompareBy2<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FilterItemWrapper<ScanAccountDbModel>).itemParameter, (b as FilterItemWrapper<ScanAccountDbModel>).itemParameter)
}
