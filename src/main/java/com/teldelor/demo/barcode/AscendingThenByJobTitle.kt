/*
 * Sorts by the wrapped comparator first, then breaks ties by the account's job title in ascending
 * order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class AscendingThenByJobTitle<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // A missing account yields null through ?., and compareValues ranks null below any title, so
      // items without a job title sort first among ties.
      compareValues(
        (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.jobTitle,
        (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.jobTitle
      )
    } else {
      result
    }
  }
}
