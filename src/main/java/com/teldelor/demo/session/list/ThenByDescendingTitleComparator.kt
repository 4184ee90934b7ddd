/*
 * Breaks ties left by the previous comparator by title in reverse alphabetical order, lowercased
 * in the default locale so case does not matter.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale
import kotlin.comparisons.compareValues

class ThenByDescendingTitleComparator(
    private val previous: Comparator<FilterItemWrapper<SessionSealed>>
): Comparator<FilterItemWrapper<SessionSealed>> {
    override fun compare(
        o1: FilterItemWrapper<SessionSealed>,
        o2: FilterItemWrapper<SessionSealed>
    ): Int {
        var compare = previous.compare(o1, o2)
        if(compare == 0){
            // Arguments are swapped to reverse the order, so null titles end up last.
            compare = compareValues(
                o2.item.title?.lowercase(Locale.getDefault()),
                o1.item.title?.lowercase(Locale.getDefault())
            )
        }

        return compare
    }
}
