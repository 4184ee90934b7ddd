/*
 * Wraps a previous comparator and returns its result unchanged unless it is zero. On a tie it
 * orders by the session start, earliest first, casting each element to FilterItemWrapper holding a
 * SessionSealed.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Comparator

private class ThenByStart<T : Any?>(val previous: Comparator<T>) : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val value = previous.compare(p0, p1)
        return if(value == 0) {
            compareValues(
                (p0 as FilterItemWrapper<*>).item.let { it as SessionSealed }.start,
                (p1 as FilterItemWrapper<*>).item.let { it as SessionSealed }.start
            )
        } else value
    }
}
