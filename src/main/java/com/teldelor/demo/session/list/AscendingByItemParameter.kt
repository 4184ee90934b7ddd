/*
 * Orders elements by itemParameter, smallest first, after casting each element to
 * FilterItemWrapper; compareValues puts a null parameter before any value.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import java.util.Comparator

private class AscendingByItemParameter<T : Any?> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p0 as FilterItemWrapper<*>).itemParameter,
            (p1 as FilterItemWrapper<*>).itemParameter
        )
    }
}
