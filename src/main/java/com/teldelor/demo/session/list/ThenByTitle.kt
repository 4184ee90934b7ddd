/*
 * Breaks ties from the previous comparator by title, A to Z, and otherwise keeps its result.
 * Titles are lowercased in the default locale, so "apple" and "Apple" tie, and a null title sorts
 * first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Comparator
import java.util.Locale

private class ThenByTitle<T : Any?>(val previous: Comparator<T>) : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        val value = previous.compare(p0, p1)
        return if(value == 0) {
            compareValues(
                (p0 as FilterItemWrapper<*>).item.let { it as SessionSealed }.title?.lowercase(Locale.getDefault()),
                (p1 as FilterItemWrapper<*>).item.let { it as SessionSealed }.title?.lowercase(Locale.getDefault())
            )
        } else value
    }
}
