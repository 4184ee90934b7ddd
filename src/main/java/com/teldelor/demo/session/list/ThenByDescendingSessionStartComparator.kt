/*
 * Adds a tie-break to the previous comparator: when it returns 0, sessions are ordered by start,
 * latest first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlin.comparisons.compareValues

class ThenByDescendingSessionStartComparator(
    private val previous: Comparator<FilterItemWrapper<SessionSealed>>
): Comparator<FilterItemWrapper<SessionSealed>> {
    override fun compare(
        o1: FilterItemWrapper<SessionSealed>,
        o2: FilterItemWrapper<SessionSealed>
    ): Int {
        var compare = previous.compare(o1, o2)
        if(compare == 0){
            // Swapped arguments reverse the order: starts 10 and 20 yield a positive result,
            // putting 20 first.
            compare = compareValues(o2.item.start, o1.item.start)
        }

        return compare
    }
}
