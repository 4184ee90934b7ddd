/*
 * Runs doFilter over sourceItems using checkedFilterList and passes its possibly null result
 * straight back to the caller.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.doFilterCheckedItems(): List<FilterItemWrapper<T>>? {
    return doFilter(checkedFilterList, sourceItems)
}
