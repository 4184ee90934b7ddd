/*
 * Builds the filter choices for a list. When pending pre-filters exist, it turns them into the
 * checked selection one time.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.libraries.utils.extension.getObjectScopeName
import kotlinx.coroutines.CoroutineScope

suspend fun <T : FavoriteInterface> PagedListViewModel<T>.prepareFilters(list:List<T>, scopeCoroutine:CoroutineScope):List<FilterModel>{
    val filterList = prepareFiltersList(list)
    val filters = preFiltersList
    // Pending pre-filters replace the whole checked selection, grouped by handlePrefilters. They
    // are then cleared, so later lists leave checkedFilterList unchanged.
    if (filters != null) {
        checkedFilterList.clear()
        val groupFilters = HashMap<Int?, HashSet<FilterModel>>()
        Log.d(thisTag, "${scopeCoroutine.getObjectScopeName()}: prefilter: $filters")
        handlePrefilters(filterList, filters.toMutableList(), groupFilters)
        // Every filter model has a group id, so no key here is null.
        @Suppress("UNCHECKED_CAST")
        checkedFilterList.putAll(groupFilters as Map<Int, Set<FilterModel>>)
        preFiltersList = null
    }
    return filterList
}
