/*
 * Replaces scannedListSource with the latest list of scanned ids, with no other side effects.
 */
package com.teldelor.demo.participant.pagedlist

private suspend fun PersonPagedListViewModel.collectScannedList(list: List<Long>) {
    scannedListSource = list
}
