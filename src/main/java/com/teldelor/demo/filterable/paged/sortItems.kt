/*
 * Sorts wrapper lists through two overloads: the suspend one treats a null list as empty and
 * delegates to sort, while the other picks the ascending or descending comparator.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.sortItems(
    sortAscending: Boolean,
    searchedList: List<FilterItemWrapper<T>>?
): List<FilterItemWrapper<T>> {
    return sort(sortAscending, searchedList.orEmpty())
}

internal fun <T : FavoriteInterface> PagedListViewModel<T>.sortItems(order: Boolean, list: List<FilterItemWrapper<T>>)= when(order) {
    // true selects sortingSelectorAscending, false the descending one; sortedWith returns a new
    // list and leaves the input untouched.
    true -> list.sortedWith(sortingSelectorAscending())
    else -> list.sortedWith(sortingSelectorDescending())
}
