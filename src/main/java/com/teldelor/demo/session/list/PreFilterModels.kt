/*
 * Converts the view model's preset query filters into checked, checkable filter models; the result
 * is null when preFilters is null.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.tools.utils.links.QueryFilter

internal suspend fun OnDemandListViewModel.preFilterModels() = preFilters?.mapNotNull {
    // Category maps to the SessionTrack group at position 0, tag to position 1 and type to
    // position 2; every other query filter kind yields null and is dropped by mapNotNull.
    when (it) {
        is QueryFilter.SessionCategory -> FilterModel(
            id = it.value,
            groupType = FilterModel.FilterType.SessionTrack,
            itemType = FilterModel.FilterItemType.Checkable,
            isChecked = true,
            position = 0,
        )
        is QueryFilter.SessionEType -> FilterModel(
            id = it.value,
            groupType = FilterModel.FilterType.SessionType,
            itemType = FilterModel.FilterItemType.Checkable,
            isChecked = true,
            position = 2,
        )
        is QueryFilter.SessionTag -> FilterModel(
            id = it.value,
            groupType = FilterModel.FilterType.SessionTag,
            itemType = FilterModel.FilterItemType.Checkable,
            isChecked = true,
            position = 1,
        )
        else -> null
    }
}
