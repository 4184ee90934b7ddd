/*
 * Receives the result of a meeting confirmation and logs the event, user and meeting ids. When the
 * weak reference still yields the view model, it passes the error to handleConfirmResult in
 * viewModelScope.
 */
package com.teldelor.demo.meeting.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class ConfirmMeetingCallback(
    private val event: Event?,
    private val user: User?,
    private val model: MeetingProfileViewModel,
    private val weakSelf: WeakRef<MeetingProfileViewModel>,
) : ((String?) -> Unit) {
    override fun invoke(error: String?) {

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("#confirmMeeting()#result: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${model.favoriteObject.value.meeting.id}")
        val viewModel by weakSelf
        viewModel?.apply {
            // Progress is decremented inside handleConfirmResult, not here, so a cleared reference
            // leaves it unchanged.
            viewModelScope.launch { handleConfirmResult(this@apply, error) }
        }
    }
}
