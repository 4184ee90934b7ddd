/*
 * Sorts by the wrapped comparator first, then breaks ties by the account's first name in
 * descending order.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import java.util.Comparator

class DescendingThenByDescendingFirstName4<T>(private val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    val result = comparator.compare(o1, o2)
    return if (result == 0) {
      // The operands are swapped: a null account or first name on o1 makes compareValues positive
      // against a real name, so nameless items fall to the end.
      compareValues(
        (o2 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.firstName,
        (o1 as FilterItemWrapper<*>).item.let { (it as ScanAccountDbModel).account }?.firstName
      )
    } else {
      result
    }
  }
}
