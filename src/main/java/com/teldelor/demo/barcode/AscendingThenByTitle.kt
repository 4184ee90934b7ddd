/*
 * Sorts by the wrapped comparator first, then breaks ties by the account's title in ascending
 * order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class AscendingThenByTitle<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // A null account or title becomes null through ?., and compareValues ranks null lowest, so
      // untitled items lead each tied group.
      compareValues(
        (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.title,
        (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.title
      )
    } else {
      result
    }
  }
}
