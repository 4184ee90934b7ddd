/*
 * Callable that passes filter data to a weakly held view model, with an empty list of disabled
 * categories.
 */
package com.teldelor.demo.participant.pagedlist

import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.libraries.utils.extension.WeakRef

internal class FilterReceiver(
    weakSelfDelegate: WeakRef<PersonPagedListViewModel>
) : (FilterDataModel) -> Unit {
    private val weakSelf by weakSelfDelegate

    override fun invoke(data: FilterDataModel) {
        // Does nothing when weakSelf yields null.
        weakSelf?.onFiltersReceived(data, emptyList())
    }
}
