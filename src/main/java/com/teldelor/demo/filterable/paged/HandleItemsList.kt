/*
 * Reacts to each list emitted by the data source. It starts recommendations, rebuilds the filter
 * choices, wraps the items, then prepares the display data and reports the count. The caller's Ref
 * flag and the listReady field make the first-list steps run once, while the other steps run on
 * every call.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Processes the items list from the data source:
 * triggers recommendations, prepares filters,
 * transforms source items and fires data preparation.
 */
suspend fun <T : FavoriteInterface> PagedListViewModel<T>.handleItemsList(
    isRequestedData: Ref.BooleanRef,
    config: Config?,
    scannedList: List<Long>,
    scopeCoroutine: CoroutineScope,
    list: List<T>
) {
    Log.d(thisTag, "$thisTag# getItemsListFlow list: ${list.size}")
    // Recommendations start only for a non-embedded view with a non-empty list, and the shared
    // flag stops later lists from restarting them.
    if (!isEmbeddedView && !isRequestedData.element && list.isNotEmpty()) {
        isRequestedData.element = true
        recommendationsJob?.cancel()
        recommendationsJob = startRecommendations(config, scannedList)?.launchIn(scopeCoroutine)
    }

    if (!isEmbeddedView) {
        withContext(contextDefault) { prepareFilters(list, this) }
            .also { _filterList.value = it }
    }

    val sourceList = controlledTransformList.cancelPreviousThenRun {
        loadFilterItems(config, list, scannedList)
    }.also { sourceItems = it }
    prepareData()
    onListReady(sourceList.size)

    // The idling resource is decremented only on the first list that reaches this point.
    if (!listReady) {
        listReady = true
        EspressoIdlingResource.decrement()
    }
}
