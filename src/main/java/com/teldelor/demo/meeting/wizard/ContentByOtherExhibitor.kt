/*
 * Subscribes to the repository's content flow for one exhibitor id. Each emitted list is sorted
 * with contentComparator and stored as the other content source, then other contents are
 * refreshed.
 */
package com.teldelor.demo.meeting.wizard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MeetingWizardViewModel.contentByOtherExhibitor(
    id: Long,
    scope: CoroutineScope
) {
    "contentByExhibitor($id)"
    // Nothing is subscribed when repository is null. Upstream work runs on Dispatchers.IO, and
    // collection lasts until scope is cancelled.
    repository?.contentEntityByExhibitor(id)
        ?.flowOn(Dispatchers.IO)
        ?.onEach {
            "contentExhibitor.collect -> id: $id -> list: $it"
            otherContentSource = it.sortedWith(contentComparator)
            updateOtherContents()
        }?.launchIn(scope)
}
