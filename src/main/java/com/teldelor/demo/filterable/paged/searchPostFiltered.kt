/*
 * Runs search with the view model's current searchText over the post-filtered list and returns its
 * possibly null result unchanged.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.searchPostFiltered(postFiltered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>? {
    return search(searchText, postFiltered)
}
