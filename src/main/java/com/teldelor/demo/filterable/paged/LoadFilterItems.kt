/*
 * Runs buildFilterItems on contextDefault and returns its list as is, so callers such as
 * handleItemsList keep the per-item mapping off their own coroutine context.
 */
package com.teldelor.demo.filterable.paged

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.withContext

/** Builds filter items on [contextDefault]. */
suspend fun <T : FavoriteInterface> PagedListViewModel<T>.loadFilterItems(
    config: Config?,
    items: List<FavoriteInterface>,
    scannedList: List<Any>
): List<FilterItemWrapper<T>> = withContext(contextDefault) {
    buildFilterItems(config, items, scannedList)
}
