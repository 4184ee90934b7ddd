/*
 * Lowers the progress count, then on success emits MeetingConfirmed and schedules a rating
 * notification; on error it records the failure and posts an error action retrying through
 * confirmMeeting.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.MissingFormatArgumentException

fun handleConfirmResult(model: MeetingProfileViewModel, error: String?) {
    model.progress -= 1
    if (error == null) {
        model._action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingConfirmed)
        // Scheduled for the current user and this meeting, at the meeting end as a local
        // date-time.
        MeetingRatingNotificationWorker.scheduleNotification(
            AppDelegate.getInstance().userId,
            model.favoriteObject.value.id,
            model.favoriteObject.value.end.toLocalDateTime()
        )
    } else {
        FirebaseCrashlytics.getInstance()
            .recordException(MissingFormatArgumentException("#confirmMeeting: $error"))
        model.setErrorAction(MeetingProfileViewModel.ErrorAction(
            error,
            ConfirmMeetingRetry(model),
        ))
    }
}
