/*
 * Reads the view model through the WeakRef delegate; when it yields null, the received
 * FilterDataModel is dropped, otherwise it goes to onFiltersReceived.
 */
package com.teldelor.demo.filterable

import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.libraries.utils.extension.WeakRef

private var startRequestDataCallback = { weakSelf: WeakRef<FilterableViewModel<*>>, model: FilterDataModel ->
    val self by weakSelf
    self?.onFiltersReceived(model)
}
