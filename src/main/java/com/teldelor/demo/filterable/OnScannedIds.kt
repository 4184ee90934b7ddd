/*
 * Stores the scanned ids plus the current account's own id, when known, and then reruns the items
 * flow handler.
 */
package com.teldelor.demo.filterable

internal suspend fun FilterableViewModel<*>.onScannedIds(list: List<Long>) {
    val fixedList = list.toMutableList()
    val account = userAccount
    if (account != null) {
        fixedList.add(account.id)
    }

    scannedListSource = fixedList.toList()
    itemsListFlowHandler()
}
