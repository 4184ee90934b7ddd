/*
 * Orders search results with the view model's ascending comparator into a new list; ties keep
 * their search order.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

internal fun OnDemandListViewModel.sortedSearchResult(searchedList: List<FilterItemWrapper<SessionSealed>>) = searchedList.sortedWith(
    sortingSelectorAscending,
)
