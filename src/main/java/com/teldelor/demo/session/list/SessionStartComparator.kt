/*
 * Orders wrapped sessions by ascending item start with compareValues; equal starts return 0,
 * leaving ties to the sort's own ordering.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import kotlin.comparisons.compareValues

open class SessionStartComparator: Comparator<FilterItemWrapper<SessionDbModel>> {
    override fun compare(o1: FilterItemWrapper<SessionDbModel>, o2: FilterItemWrapper<SessionDbModel>): Int {
        return compareValues(o1.item.start, o2.item.start)
    }
}
