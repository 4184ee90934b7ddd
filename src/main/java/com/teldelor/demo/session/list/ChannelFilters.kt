/*
 * Refreshes the presented list data whenever a new filter selection map arrives.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel

internal suspend fun OnDemandListViewModel.handleChannelFilters(map: Map<Int, Set<FilterModel>>) {
    updatePresentData()
}
