/*
 * Gathers the filters that each sorted item of the received model produces into filteredItems,
 * passing a running offset through IntReference so each item carries on from the last item that
 * produced filters. Any pending pre-filters are then grouped by handlePrefilters and published as
 * the selected filters.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.manager.IntReference

internal fun SessionsViewModel.applyReceivedFilters(
    model: FilterDataModel,
    filteredItems: MutableList<FilterModel>
) {
    var offset = 0

    model.sortedList.forEach { filterItem ->
        val reference = IntReference(offset)

        // the shared offset only moves on when the item yields filters
        filterItem.filters(reference)?.let {
            filteredItems.addAll(it)
            offset = reference.value
        }
    }

    val preList = preFilters?.toMutableList()
    val map = if (preList == null) {
        mapOf()
    } else {
        // Cleared before use so pending pre-filters are applied once; a later call publishes an
        // empty map.
        preFilters = null

        hashMapOf<Int, HashSet<FilterModel>>().also { map ->
            handlePrefilters(filteredItems, preList, map)
        }
    }

    channelSelectedFilters.value = map
}
