/*
 * Builds the visible list by searching the post-filtered items, sorting the result, then trimming
 * it to initialEmbeddedItemsCount unless the list is expanded. Search and sort both run on
 * contextDefault, one after the other, because the sort consumes the search result.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper
import kotlinx.coroutines.withContext
import kotlin.math.min

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.prepareExpandedList(
    postFiltered: List<FilterItemWrapper<T>>,
    sortAscending: Boolean
): List<FilterItemWrapper<T>> {
    val searchedList: List<FilterItemWrapper<T>>? = withContext(contextDefault) {
        searchPostFiltered(postFiltered)
    }
    val sortedList = withContext(contextDefault) {
        sortItems(sortAscending, searchedList)
    }
    // collapsed list shows at most 3 items
    enableExpand = sortedList.size > PagedListViewModel.initialEmbeddedItemsCount
    return when {
        isExpanded -> sortedList
        else -> sortedList.subList(0, min(PagedListViewModel.initialEmbeddedItemsCount, sortedList.size))
    }
}
