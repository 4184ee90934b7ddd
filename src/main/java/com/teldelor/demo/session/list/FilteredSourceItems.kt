/*
 * Applies the given filter selections to the view model's full source item list.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.filterselection.FilterModel

internal suspend fun OnDemandListViewModel.filterSourceItems(filters: Map<Int, Set<FilterModel>>) = doFilter(filters, sourceItems)
