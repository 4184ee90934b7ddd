/*
 * Narrows an already filtered list by search text, leaving each item's match test to searchText.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper

internal fun <T : FavoriteInterface> PagedListViewModel<T>.filterBySearchText(searchText: String?, filtered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> {
    return when {
        searchText.isNullOrEmpty() -> {
            // With null or empty search text every item is kept, and each wrapper's itemParameter
            // is reset to 0 in place.
            filtered.forEach { it.itemParameter = 0 }
            filtered
        }
        else -> filtered.filter { searchText(it, searchText) }
    }
}
