/*
 * Searches and then sorts the post-filtered items on contextDefault. It records whether the result
 * is longer than the embedded limit and shortens it unless the list is expanded.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import kotlin.math.min
import kotlinx.coroutines.withContext

suspend fun <T : FavoriteInterface> FilterableViewModel<T>.searchSortAndCollapse(postFiltered: MutableList<FilterItemWrapper<T>>, sortAscending: Boolean): List<FilterItemWrapper<T>>
{
    val searchedList = withContext(contextDefault) {
        search(searchText.orEmpty(), postFiltered)
    }
    val sortedList = withContext(contextDefault) {
        sort(sortAscending, searchedList)
    }
    // Collapsed lists show at most 3 items
    enableExpand = sortedList.size > FilterableViewModel.initialEmbeddedItemsCount
    // min keeps subList in range when the list is shorter than the limit.
    return if(!isExpanded()) sortedList.subList(0, min(FilterableViewModel.initialEmbeddedItemsCount, sortedList.size)) else sortedList
}
