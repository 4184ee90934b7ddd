/*
 * Casts both items to a FilterItemWrapper of scan-account models and orders them by itemParameter
 * through compareValues, so null comes first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel

private class SortingSelectorAscendingCompareBy3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as FilterItemWrapper<ScanAccountDbModel>).itemParameter, (b as FilterItemWrapper<ScanAccountDbModel>).itemParameter)
}
