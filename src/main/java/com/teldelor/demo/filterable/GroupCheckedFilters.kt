/*
 * Buckets checked filters by groupId, creating an empty set the first time a group appears, so
 * equal filters within one group are kept once.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.filterable.filterselection.FilterModel

internal suspend fun FilterableViewModel<*>.groupCheckedFilters(checked: List<FilterModel>): MutableMap<Int, HashSet<FilterModel>> {
    val result = mutableMapOf<Int, HashSet<FilterModel>>()
    synchronized(this) {
        checked.forEach { fm ->
            result.getOrPut(fm.groupId) { hashSetOf() }
                .add(fm)
        }
    }

    return result
}
