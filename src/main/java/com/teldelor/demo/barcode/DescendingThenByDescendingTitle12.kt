/*
 * Sorts by the wrapped comparator first, then breaks ties by the account's title in descending
 * order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class DescendingThenByDescendingTitle12<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // The operands are swapped, so titles run in reverse order, and a null account or title on
      // o1 pushes that item after titled ones.
      compareValues(
        (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.title,
        (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.title
      )
    } else {
      result
    }
  }
}
