package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

fun <T : FavoriteInterface> FilterableViewModel<T>.searchFiltered(text: String?, filtered: MutableList<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>
        = if(text.isNullOrEmpty()) {
    // No search text: reset the search marker on every item
    filtered.forEach { it.itemParameter = 0 }
    filtered
} else {
    // filter builds a new list, so the input list is left unchanged here.
    filtered.filter {
        searchText(it, text)
    }
}
