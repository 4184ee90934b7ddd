/*
 * Flattens a filter data model's sections into copied filter models, drops inner items of disabled
 * categories, then applies pending pre-selected filters once. The pre-filter result replaces the
 * checked-filter map and is published on the filter flow.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.filterable.manager.IntReference

/**
 * Collects copies of the filter models into [filteredItems] and applies pre-selected filters.
 */
internal suspend fun PersonPagedListViewModel.applyFilterModels(
    filterModel: FilterDataModel?,
    filteredItems: MutableList<FilterModel>,
    disableCategories: List<Long>?,
) {
    if (filterModel == null) return
    // Copy filter models, dropping items of disabled categories
    var groupId = 0
    filterModel.sortedList.forEach { section ->
        val currentValue = IntReference(groupId)
        section.filters(currentValue)?.let {
            // The disabled-category pass below assigns new item lists to these copies, not to the
            // model's own entries.
            var newList: MutableList<FilterModel>? = it.map { item -> item.copy() } as? MutableList<FilterModel>
            if (!disableCategories.isNullOrEmpty() && newList != null) {
                for (item in newList) {
                    var filtered: MutableList<FilterModel>? = item.items
                        ?.map { it.copy() } as? MutableList<FilterModel>

                    item.items?.forEach { inner ->
                        disableCategories.forEach { id ->
                            if (inner.id == id && filtered != null) {
                                filtered.remove(inner)
                            }
                        }
                    }
                    item.items = filtered
                }
            }
            newList?.let { filteredItems.addAll(it) }
            groupId = currentValue.value
        }
    }
    preFiltersList?.toMutableList()?.let { selectedFilters ->
        preFiltersList = null
        checkedFilterList.clear()
        val filterList = hashMapOf<Int, HashSet<FilterModel>>()
        handlePrefilters(filteredItems, selectedFilters, filterList)
        checkedFilterList.putAll(filterList)
        filtersFlow.value = filterList
    }
}
