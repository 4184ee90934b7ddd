/*
 * Applies postFiltering and falls back to the unchanged input when it returns null, so callers
 * always receive a non-null list.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.postFilteredOrOriginal(forPostFiltering: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> {
    return postFiltering(forPostFiltering) ?: forPostFiltering
}
