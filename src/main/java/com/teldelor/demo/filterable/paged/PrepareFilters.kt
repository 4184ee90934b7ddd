package com.teldelor.demo.filterable.paged

import android.util.Log
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.libraries.utils.extension.getObjectScopeName
import kotlinx.coroutines.CoroutineScope

suspend fun <T> PagedListViewModel<T>.prepareFilters(list:List<FavoriteInterface>, scopeCoroutine:CoroutineScope):List<FilterItemWrapper<T>>{
    val filterList = prepareFiltersList(list)
    val filters = preFiltersList
    // Pre-filters are applied only once. Clearing preFiltersList afterwards lets later lists keep
    // the user's current checked filters.
    if (filters != null) {
        // Earlier selections are dropped, not merged, before the pre-filter groups are stored.
        checkedFilterList.clear()
        val groupFilters = HashMap<Int, Any>()
        Log.d(thisTag, "${scopeCoroutine.getObjectScopeName()}: prefilter: $filters")
        handlePrefilters(filterList, filters.toMutableList(), groupFilters)
        checkedFilterList.putAll(groupFilters)
        preFiltersList = null
    }
    return filterList
}
