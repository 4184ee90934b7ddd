/*
 * Breaks ties of the given comparator by title. Elements must be SessionTrack, or the cast throws
 * ClassCastException when two elements tie.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionTrack

class SessionsViewModelTitleThenByComparator<T>(
    private val comparator: Comparator<T>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val cmp = comparator.compare(a, b)
        return if (cmp == 0) compareValues(
            (a as SessionTrack).title,
            (b as SessionTrack).title
        )
        else cmp
    }
}
