/*
 * Turns a cancellation result into UI state: a null error emits a MeetingCancelled action, while
 * any other value is recorded to Crashlytics and posted as an error action whose retry reissues
 * the cancellation with the same reason.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.models.livedata.SingleEventInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.MissingFormatArgumentException

fun handleCancelMeetingResult(error: String?, model: MeetingProfileViewModel, reason: String) {
    if (error == null) {
        model._action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingCancelled)
    } else {
        FirebaseCrashlytics.getInstance().recordException(MissingFormatArgumentException("#cancelMeetingRequest: $error"))
        model.setErrorAction(MeetingProfileViewModel.ErrorAction(
            error,
            CancelMeetingRequestRetry(model, reason),
        ))
    }
}
