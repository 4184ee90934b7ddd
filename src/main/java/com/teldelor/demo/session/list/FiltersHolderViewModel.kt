/*
 * Holds helpers that build the session-track filter tree and restore selections in it. Tracks
 * become one SectionTitle group whose checkable children are sorted by track order, then by title.
 * Saved selections keyed by group id are reapplied by matching item ids. markCheckedItems applies
 * a selection list by equality and collects every checked node. The coroutine contexts pair the
 * Default or IO dispatcher with a handler that logs uncaught failures under TAG.
 */
package com.teldelor.demo.session.list

import android.util.Log
import androidx.lifecycle.ViewModel
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.repository.DbRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers

class FiltersHolderViewModel : ViewModel() {
    private val errorHandler = CoroutineExceptionHandler { coroutineContext, e ->
        Log.e(TAG, "coroutine: $coroutineContext", e)
    }
    private val contextDefault = Dispatchers.Default + errorHandler
    private val contextIO = Dispatchers.IO + errorHandler
    /**
     * Ties on order fall back to title, so two tracks with order 1 titled B and A are listed as A,
     * then B.
     */
    private val trackComparator = compareBy<SessionTrack> { it.order }
        .thenBy { it.title }

    private fun markCheckedItems(
        checkedItems: HashSet<FilterModel>,
        filters: List<FilterModel>,
        selectedFilters: List<FilterModel>
    ) {
        // Recurses into each node's children, so selections are checked and collected at any
        // depth. Nodes not in the selection are explicitly unchecked.
        for (filter in filters) {
            filter.isChecked = selectedFilters.contains(filter)
            if (filter.isChecked) {
                checkedItems.add(filter)
            }
            filter.items?.let {
                markCheckedItems(checkedItems, it, selectedFilters)
            }
        }
    }

    private fun prepareFiltersList(sessionTracks: List<SessionTrack>): List<FilterModel> {
        // position is the index after sorting, so it matches the display order within the group.
        val items = sessionTracks.sortedWith(trackComparator)
            .mapIndexed { index, track ->
                FilterModel(
                    id = track.id,
                    title = track.title.orEmpty(),
                    groupType = FilterModel.FilterType.SessionTrack,
                    itemType = FilterModel.FilterItemType.Checkable,
                    position = index
                )
            }
        return arrayListOf(
            FilterModel(
                groupType = FilterModel.FilterType.SessionTrack,
                items = items,
                itemType = FilterModel.FilterItemType.SectionTitle,
                titleStringResId = R.string.by_track,
            )
        )
    }

    private fun updateFilters(filters: List<FilterModel>?, lastActiveFilters: Map<Int, Set<FilterModel>>) {
        for ((groupId, selectedFilters) in lastActiveFilters) {
            // Only the first top-level filter with a matching group id is updated. Groups absent
            // from lastActiveFilters keep their current checked state.
            filters?.firstOrNull {
                it.groupId == groupId
            }?.let {
                updateFiltersItems(it.items, selectedFilters)
            }
        }
    }

    private fun updateFiltersItems(filters: List<FilterModel>?, selectedFilters: Set<FilterModel>) {
        if (filters != null) {
            for (filter in filters) {
                // Matching is by id rather than equality, so a saved filter object from an earlier
                // list still checks its counterpart here.
                filter.isChecked = selectedFilters.any { it.id == filter.id }
                updateFiltersItems(filter.items, selectedFilters)
            }
        }
    }

    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    companion object {
        internal val TAG = FiltersHolderViewModel::class.java.simpleName
    }
}
