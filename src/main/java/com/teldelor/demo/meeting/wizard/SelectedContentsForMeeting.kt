/*
 * Watches a meeting's selected images and media, merges them into one list and pushes it into the
 * view model's content lists.
 */
package com.teldelor.demo.meeting.wizard

import android.util.Log
import com.teldelor.demo.meeting.wizard.MeetingWizardViewModel.Companion.TAG
import com.teldelor.demo.meeting.wizard.container.ContentSelected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun MeetingWizardViewModel.selectedContentsForMeeting(meeting: Long, scope: CoroutineScope) {
    Log.i(TAG, "selectedContentsForMeeting($meeting)")
    repository?.apply {
        // combineTransform emits only after both flows have emitted, then on each later change;
        // e.g. images [1, 2] and media [5] give three entries, the two image ones first.
        combineTransform(selectedImageFroMeeting(meeting), selectedMediaFroMeeting(meeting)) { imageIds, mediaIds ->
            // images fill the first slot, media the second
            emit(imageIds.map { ContentSelected(it, null) } +
                    mediaIds.map { ContentSelected(null, it) })
        }
            .flowOn(Dispatchers.IO)
            .onEach { list ->
                Log.i(TAG, "selectedContentsForMeeting(meeting: $meeting) collect -> list: $list")
                // Collection runs in the caller's scope until that scope is cancelled; a null
                // repository launches nothing.
                selectedContentSource = list
                updateOwnContents()
                updateOtherContents()
            }
            .launchIn(scope)
    }
}
