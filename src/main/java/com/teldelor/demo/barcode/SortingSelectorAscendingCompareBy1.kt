/*
 * Orders two items by casting each to a FilterItemWrapper of scan-account models and comparing
 * itemParameter values, with null first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingCompareBy1<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FilterItemWrapper<ScanAccountDbModel>).itemParameter, (b as FilterItemWrapper<ScanAccountDbModel>).itemParameter)
}
