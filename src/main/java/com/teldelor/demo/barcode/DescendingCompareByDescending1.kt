/*
 * Orders FilterItemWrapper items by itemParameter in descending order, because o2's value goes to
 * compareValues before o1's.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import java.util.Comparator

class DescendingCompareByDescending1<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o2 as FilterItemWrapper<*>).itemParameter, (o1 as FilterItemWrapper<*>).itemParameter)
  }
}
