/*
 * Runs search and then sort, each on contextDefault, and returns the sorted filtered results.
 */
package com.teldelor.demo.session.list

import kotlinx.coroutines.withContext

internal suspend fun OnDemandListViewModel.updateResult() = withContext(contextDefault) {
    searchedItems()
}.let {
    withContext(contextDefault) {
        sortedSearchResult(it)
    }
}
