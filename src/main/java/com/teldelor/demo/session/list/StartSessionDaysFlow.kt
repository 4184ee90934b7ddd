package com.teldelor.demo.session.list

import android.util.Log
import com.teldelor.demo.filterable.filterselection.FilterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Restarts collecting the list of session days for the given filter state.
 * Each emitted days list is passed to [handleRequestedDataList].
 */
internal fun SessionsViewModel.startSessionDaysFlow(
    map: Map<Int, Set<FilterModel>>,
    scope: CoroutineScope,
    isRequestedData: Ref.BooleanRef,
) {
    Log.d("XXX-", "$tagLoc: channelSelectedFilters: map size=${map.size}")
    // Cancel the old collector first so days from a previous filter can't overwrite the new ones.
    sessionDaysJob?.cancel()
    // The flag is shared across restarts, so recommendations start only once.
    sessionDaysJob = sessionDays(map)
        .onEach { handleRequestedDataList(it, isRequestedData) }
        .launchIn(scope)
}
