/*
 * Returns a new list sorted by the view model's ascending or descending comparator and leaves the
 * input list unchanged.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

private suspend fun <T : FavoriteInterface> FilterableViewModel<T>.sortList(ascending: Boolean, list: List<FilterItemWrapper<T>>) =
    if (ascending)
        list.sortedWith(sortingSelectorAscending())
    else
        list.sortedWith(sortingSelectorDescending())
