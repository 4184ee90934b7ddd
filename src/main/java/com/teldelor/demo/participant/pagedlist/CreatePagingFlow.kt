/*
 * Builds the paging flow for a search and logs the query and sort order first.
 */
package com.teldelor.demo.participant.pagedlist

import android.util.Log
import com.teldelor.demo.filterable.filterselection.FilterModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.HashMap
import java.util.HashSet

/**
 * A null search is passed to pagingDataFlow as an empty query, and filterItems is passed through
 * unchanged.
 */
@ExperimentalCoroutinesApi
private fun PersonPagedListViewModel.createPagingFlow(
    orderByFirstName: Boolean,
    search: String?,
    filterItems: HashMap<Int, HashSet<FilterModel>>
) =
    search.run {
        Log.d(PersonPagedListViewModel.TAG, "search: $search, order: $orderByFirstName")
        pagingDataFlow(search ?: "", orderByFirstName, filterItems)
    }
