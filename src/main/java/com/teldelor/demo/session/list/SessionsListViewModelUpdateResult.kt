/*
 * Searches the source list by the current text, sorts it ascending on the default context, and
 * shows only the first three results unless expanded.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import kotlinx.coroutines.withContext

internal suspend fun SessionsListViewModel.updateResult(sourceItemsList: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> {
	val searchedList = withContext(contextDefault) {
		search(searchText.orEmpty(), sourceItemsList)
	}
	val sortedList = withContext(contextDefault) {
		searchedList.sortedWith(sortingSelectorAscending)
	}
	enableExpand = (sortedList.size > 3)

	return sortedList.let {
		// Example: five results collapsed show three; min keeps shorter lists whole.
		if (!isExpanded()) it.subList(0, Math.min(3, it.size))
		else it
	}
}
