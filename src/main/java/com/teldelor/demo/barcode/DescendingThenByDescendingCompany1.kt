/*
 * Sorts by the wrapped comparator first, then breaks ties by the account's company in descending
 * order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class DescendingThenByDescendingCompany1<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // The operands are swapped: if o1 has no account or company, compareValues(company, null) is
      // positive, so null companies sort last among ties.
      compareValues(
        (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.company,
        (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.company
      )
    } else {
      result
    }
  }
}
