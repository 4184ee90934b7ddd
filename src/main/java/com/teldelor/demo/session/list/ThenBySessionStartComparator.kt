/*
 * Breaks ties left by the previous comparator by ascending session start, so the earlier session
 * comes first.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlin.comparisons.compareValues

class ThenBySessionStartComparator(
    private val previous: Comparator<FilterItemWrapper<SessionSealed>>
): Comparator<FilterItemWrapper<SessionSealed>> {
    override fun compare(
        o1: FilterItemWrapper<SessionSealed>,
        o2: FilterItemWrapper<SessionSealed>
    ): Int {
        // The previous comparator always decides first; start is compared only when it reports the
        // two as equal.
        var compare = previous.compare(o1, o2)
        if(compare == 0){
            compare = compareValues(o1.item.start, o2.item.start)
        }

        return compare
    }
}
