package com.teldelor.demo.filterable

/**
 * true uses the ascending selector, false the descending one. The input list is left unchanged.
 */
private suspend fun <T> FilterableViewModel<T>.sortList(order: Boolean, list: List<T>) =
    if (order)
        list.sortedWith(sortingSelectorAscending())
    else
        list.sortedWith(sortingSelectorDescending())
