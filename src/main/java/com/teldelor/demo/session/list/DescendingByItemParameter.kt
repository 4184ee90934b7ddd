/*
 * Orders elements by itemParameter, largest first, by swapping the operands; a null parameter
 * sorts after every value.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import java.util.Comparator

private class DescendingByItemParameter<T : Any?> : Comparator<T> {

    override fun compare(p0: T, p1: T): Int {
        return compareValues(
            (p1 as FilterItemWrapper<*>).itemParameter,
            (p0 as FilterItemWrapper<*>).itemParameter
        )
    }
}
