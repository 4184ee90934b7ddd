/*
 * Orders wrapped scan-account items ascending by itemParameter; compareValues puts null before any
 * value, and a wrong element type throws ClassCastException.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingCompareBy4<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FilterItemWrapper<ScanAccountDbModel>).itemParameter, (b as FilterItemWrapper<ScanAccountDbModel>).itemParameter)
}
