package com.teldelor.demo.filterable

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

/**
 * Apply filters to the items list
 * @param filters filters map
 * @param items items list
 * @return filtered items list
 */
fun <T : FavoriteInterface> FilterableViewModel<T>.applyFilters(
    filters: Map<Int, Set<FilterModel>>,
    items: List<FilterItemWrapper<T>>
): List<FilterItemWrapper<T>> {
    // An empty map marks the list as unfiltered and returns the items unchanged.
    isFilteredList = filters.isNotEmpty()
    if (filters.isEmpty()) {
        return items
    }
    var keyFilter: List<FilterItemWrapper<T>> = items
    filters.forEach { filter ->
        if (filter.value.isEmpty()) return@forEach
        // items matching any model of the same key are combined, keys narrow the result one after another
        val combinedList = HashSet<FilterItemWrapper<T>>()
        filter.value.forEach {
            // Each model works on the result of the keys already applied, not on the full list. A
            // null result adds nothing for that model.
            val resultItemList = applyFilterModel(it, keyFilter)
            if (resultItemList != null) {
                combinedList.addAll(resultItemList)
            }
        }
        // The set keeps an item only once when several models of one key match it. The resulting
        // order follows the HashSet, not the input list.
        keyFilter = combinedList.toList()
    }
    return keyFilter
}
