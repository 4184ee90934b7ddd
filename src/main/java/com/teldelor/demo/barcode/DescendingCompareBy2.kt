/*
 * Orders FilterItemWrapper items by itemParameter in ascending order, with null values first as
 * compareValues ranks them.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.filterable.FilterItemWrapper
import java.util.Comparator

class DescendingCompareBy2<T> : Comparator<T> {
  override fun compare(o1: T, o2: T): Int {
    return compareValues((o1 as FilterItemWrapper<*>).itemParameter, (o2 as FilterItemWrapper<*>).itemParameter)
  }
}
