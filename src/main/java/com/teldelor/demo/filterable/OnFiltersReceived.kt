package com.teldelor.demo.filterable

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.manager.IntReference
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import kotlinx.coroutines.CoroutineScope

/**
 * Handle received filters
 * @param scope CoroutineScope
 * @param filterModel FilterDataModel - filters models list
 * @param filteredItems mutable list of filters to collect from manager's list
 */
fun <T : FavoriteInterface> FilterableViewModel<T>.onFiltersReceived(
    scope: CoroutineScope,
    filterModel: FilterDataModel?,
    filteredItems: MutableList<FilterModel>
) {
    // A null model adds no filters and leaves preFiltersList pending for a later call.
    if (filterModel == null) return
    // the index advances only when a manager item provides filters
    var index = 0
    filterModel.sortedList.forEach { model ->
        val reference = IntReference(index)
        // A null result leaves the index where it was.
        model.filters(reference)?.let {
            filteredItems.addAll(it)
            index = reference.value
        }
    }
    // Prefilters apply only once. They are cleared before use, so a later delivery of filters does
    // not apply them again.
    preFiltersList?.toMutableList()?.let { list ->
        preFiltersList = null
        checkedFilterList.clear()
        val checkedFilter = hashMapOf<Int, HashSet<FilterModel>>().also {
            handlePrefilters(
                filters = filteredItems,
                prefilters =  list,
                checkedFilterList = it
            )
        }
        // The checked selections are replaced, not merged with earlier ones.
        checkedFilterList.putAll(checkedFilter)
    }
}
