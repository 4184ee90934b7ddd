/*
 * Receives the result of a meeting-cancellation request and logs the event, user and meeting ids.
 * If the view model is still reachable through the weak reference, it then lowers its progress
 * count and hands the error and reason to handleCancelMeetingResult in viewModelScope.
 */
package com.teldelor.demo.meeting.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class CancelMeetingRequestCallback(
    private val event: Event?,
    private val user: User?,
    private val model: MeetingProfileViewModel,
    private val weakSelf: WeakRef<MeetingProfileViewModel>,
    private val reason: String,
) : ((String?) -> Unit) {
    override fun invoke(error: String?) {

        val crashlytics = FirebaseCrashlytics.getInstance()
        // Logged before the weak reference is checked.
        crashlytics.log("#cancelMeetingRequest#result: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${model.favoriteObject.value.meeting.id}")

        // Reads through the weak reference; a null here skips both the progress decrement and the
        // result handling.
        val viewModel by weakSelf
        viewModel?.apply {
            progress -= 1
            viewModelScope.launch {
                handleCancelMeetingResult(
                    error,
                    this@apply,
                    reason
                )
            }
        }
    }

}
