package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import com.teldelor.libraries.utils.extension.weak

internal fun PersonPagedListViewModel.applyVisitorCategories(
    data: List<VisitorCategoryEntity>,
    disabledCategories: MutableList<Long>
): Unit {
    // Hidden-category ids go into the caller's list, which the filter callback later receives.
    data.forEach { item ->
        if (item.disableFrontList) {
            disabledCategories += item.id
        }
    }
    // A null preFiltersList counts as unfiltered.
    isFilteredList = preFiltersList?.isNotEmpty() ?: false

    if (!isEmbeddedView) {
        // Weak reference so the pending filter request does not keep the view model alive
        val weakSelf by weak(this)

        getFiltersList { weakSelf?.onFiltersReceived(it, disabledCategories) }
    }
}
