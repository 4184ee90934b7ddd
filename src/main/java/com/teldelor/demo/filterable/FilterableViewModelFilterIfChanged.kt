package com.teldelor.demo.filterable

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import kotlinx.coroutines.withContext

// Filtering is only rerun when filters, colors or the user account changed; otherwise there is no result
suspend fun <T : FavoriteInterface> FilterableViewModel<T>.filterIfChanged(filtering: Boolean, updateColors: Boolean, updateUserAccountId: Boolean): List<FilterItemWrapper<T>>?
        = if(filtering || updateColors || updateUserAccountId) {
    withContext(contextDefault) {
        doFilter(checkedFilterList, sourceItems)
    }
}
else {
    // Returns null rather than an empty list, so callers can tell that no filtering ran from a
    // filter that matched nothing.
    null
}
