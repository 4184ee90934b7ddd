/*
 * Groups checked filters into sets keyed by group id, building the map while holding the view
 * model's lock.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.filterable.filterselection.FilterModel

private fun PagedListViewModel<*>.groupCheckedFilters(checked: List<FilterModel>): LinkedHashMap<Int, HashSet<FilterModel>> {
    synchronized(this) {
        val dict: LinkedHashMap<Int, HashSet<FilterModel>> = LinkedHashMap()
        for (filter in checked) {
            // Groups keep first-seen order, and equal filters collapse within a group's set.
            dict.getOrPut(filter.groupId) { HashSet() }.add(filter)
        }
        return dict
    }
}
