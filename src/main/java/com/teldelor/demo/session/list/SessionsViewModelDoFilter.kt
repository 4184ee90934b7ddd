/*
 * Narrows the session list by each non-empty filter group in turn, and returns the list unchanged
 * when there are no groups. Within a group the matches of its models are combined, and each group
 * filters what the previous group left.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun SessionsViewModel.doFilter(
    filters: Map<Int, Set<FilterModel>>,
    list: List<FilterItemWrapper<SessionSealed>>
): List<FilterItemWrapper<SessionSealed>> {

    var res = list

    filters.entries.takeIf {
        it.isNotEmpty()
    }?.forEach { entry ->
        if (entry.value.isNotEmpty()) {
            val temp = hashSetOf<FilterItemWrapper<SessionSealed>>()
            entry.value.forEach {
                applyFilterModel(it, res)?.let(temp::addAll)
            }
            // The hash set drops duplicate matches but does not keep the list's order.
            res = temp.toList()
        }
    }

    return res
}
