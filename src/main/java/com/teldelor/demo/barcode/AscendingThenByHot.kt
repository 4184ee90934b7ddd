/*
 * Sorts by the wrapped comparator first, then breaks ties by the scan's hot value in ascending
 * order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class AscendingThenByHot<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // This runs only on a zero result; o1's value comes first, and both items must wrap a
      // ScanAccountDbModel or the casts throw.
      compareValues((o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.hot, (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.hot)
    } else {
      result
    }
  }
}
