/*
 * Breaks ties left by the previous comparator by title in alphabetical order, lowercased in the
 * default locale so "Apple" and "apple" compare equal.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.util.Locale
import kotlin.comparisons.compareValues

class ThenByTitleComparator(
    private val previous: Comparator<FilterItemWrapper<SessionSealed>>
): Comparator<FilterItemWrapper<SessionSealed>> {
    override fun compare(
        o1: FilterItemWrapper<SessionSealed>,
        o2: FilterItemWrapper<SessionSealed>
    ): Int {
        var compare = previous.compare(o1, o2)
        if(compare == 0){
            // A null title sorts before any non-null title, since compareValues puts null first.
            compare = compareValues(
                o1.item.title?.lowercase(Locale.getDefault()),
                o2.item.title?.lowercase(Locale.getDefault())
            )
        }

        return compare
    }
}
