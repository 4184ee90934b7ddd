/*
 * Wraps a previous comparator and returns its result unchanged unless it is zero. On a tie it
 * orders by session end, latest first, by swapping the operands of the SessionSealed end
 * comparison.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Comparator

private class ThenByEndDescending<T : Any?>(val previous: Comparator<T>) : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val value = previous.compare(p0, p1)
        return if(value == 0) {
            compareValues(
                (p1 as FilterItemWrapper<*>).item.let { it as SessionSealed }.end,
                (p0 as FilterItemWrapper<*>).item.let { it as SessionSealed }.end
            )
        } else value
    }
}
