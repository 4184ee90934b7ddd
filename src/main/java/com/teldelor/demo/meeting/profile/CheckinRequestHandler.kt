/*
 * Applies a check-in result: success names the checked-in person and emits MeetingConfirmed, and
 * an error is recorded and posted with a retry through confirmMeeting.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.MissingFormatArgumentException

fun handleCheckinResult(model: MeetingProfileViewModel, error: String?, person: Long?) {

    val meetingDbModel: MeetingDbModel = model.favoriteObject.value
    if (error == null) {
        // Searches hosts, guests, then host and guest, taking the first id equal to person; a null
        // person finds nothing.
        val account = (meetingDbModel.hosts + meetingDbModel.guests + listOf(
            meetingDbModel.host,
            meetingDbModel.guest
        ))
            .let { accounts -> accounts.find { person != null && it?.id == person } }
        // Without a match the id itself is shown, for example person 42 becomes "42".
        model._lastSuccessAccount.value = SingleEventInfo(account?.title ?: person.toString())
        model._action.value = SingleEventInfo(MeetingProfileViewModel.Action.MeetingConfirmed)
    } else {
        FirebaseCrashlytics.getInstance()
            .recordException(MissingFormatArgumentException("#checkinRequest: $error"))
        model.setErrorAction(MeetingProfileViewModel.ErrorAction(
            error,
            CheckinRequestRetry(model),
        ))
    }
}
