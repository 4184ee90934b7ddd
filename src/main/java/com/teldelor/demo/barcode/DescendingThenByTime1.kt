/*
 * Sorts by the wrapped comparator first, then breaks ties by scan time with the oldest first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class DescendingThenByTime1<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // For times 5 and 9, compareValues(5, 9) is negative, so the earlier scan comes first;
      // non-matching item types make the casts throw.
      compareValues((o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.time, (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.time)
    } else {
      result
    }
  }
}
