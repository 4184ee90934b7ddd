/*
 * Replaces the list of ids held in _refreshStateList with data.
 */
package com.teldelor.demo.participant.pagedlist

internal fun PersonPagedListViewModel.publishRefreshState(data: List<Long>) {
    _refreshStateList.value = data
}
