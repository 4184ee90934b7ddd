/*
 * Sorts by the wrapped comparator first, then breaks ties by scan time with the newest first.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class AscendingThenByDescendingTime1<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // The arguments are passed in reverse: for times 5 and 9, compareValues(9, 5) is positive,
      // so the item at 9 sorts first.
      compareValues((o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.time, (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).scan }.time)
    } else {
      result
    }
  }
}
