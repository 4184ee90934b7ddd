/*
 * Filter callback that holds the view model only through a weak reference: it forwards received
 * filter data to onFiltersReceived and does nothing once the view model is gone.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.libraries.utils.extension.WeakRef

internal class SessionsViewModelFilterLambda(private val weakSelf: WeakRef<SessionsViewModel>) :
    (FilterDataModel) -> Unit {
    override fun invoke(model: FilterDataModel) {
        val viewModel by weakSelf
        viewModel?.onFiltersReceived(model)
    }
}
