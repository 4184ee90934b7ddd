package com.teldelor.demo.filterable.paged

import com.teldelor.demo.filterable.FilterItemWrapper

/**
 * Delegates to sort; the searched list may be null here.
 */
internal suspend fun <T> PagedListViewModel<T>.sortItems(
    sortAscending: Boolean,
    searchedList: List<FilterItemWrapper<T>>?
): List<FilterItemWrapper<T>> {
    return sort(sortAscending, searchedList)
}
