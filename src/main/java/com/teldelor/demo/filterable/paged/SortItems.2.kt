package com.teldelor.demo.filterable.paged

/**
 * True sorts with the ascending selector; false uses the descending one.
 */
internal fun <T> PagedListViewModel<T>.sortItems(order: Boolean, list: List<T>)= when(order) {
    true -> list.sortedWith(sortingSelectorAscending())
    else -> list.sortedWith(sortingSelectorDescending())
}
