/*
 * Orders session tracks by ascending order value, and compareValues puts a null order first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionTrack

class SessionsViewModelOrderComparator<T> : Comparator<SessionTrack> {
    override fun compare(a: SessionTrack, b: SessionTrack) =
        compareValues(a.order, b.order)
}
