/*
 * Runs the checked-filter pass on contextDefault, but only when filtering, a color update or an
 * account update is requested.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface

import com.teldelor.demo.filterable.FilterItemWrapper
import kotlinx.coroutines.withContext

internal suspend fun <T : FavoriteInterface> PagedListViewModel<T>.prepareFilteredList(
    filtering: Boolean,
    updateColors: Boolean,
    updateUserAccountId: Boolean
): List<FilterItemWrapper<T>>? {
    // A null result means none of the three flags is set and no filtering was done.
    if (!filtering && !updateColors && !updateUserAccountId) {
        return null
    }
    return withContext(contextDefault) {
        doFilterCheckedItems()
    }
}
