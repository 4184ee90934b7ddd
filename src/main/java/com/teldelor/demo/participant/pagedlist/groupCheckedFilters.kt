/*
 * Groups checked filters by group id while holding the view model's lock.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.filterable.filterselection.FilterModel

/**
 * Group [checked] filters by their group id
 */
internal suspend fun PersonPagedListViewModel.groupCheckedFilters(
    checked: List<FilterModel>
): LinkedHashMap<Int, HashSet<FilterModel>> {
    return synchronized(this@groupCheckedFilters) {
        // The linked map keeps groups in the order their first filter appears, and the hash set
        // collapses duplicates within a group.
        val newFilters = linkedMapOf<Int, HashSet<FilterModel>>()
        checked.forEach { fm ->
            val set = newFilters.getOrPut(fm.groupId) {
                hashSetOf()
            }
            set.add(fm)
        }
        newFilters
    }
}
