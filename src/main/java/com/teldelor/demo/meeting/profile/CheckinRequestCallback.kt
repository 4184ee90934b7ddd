/*
 * Receives a check-in result with an optional person id and error, and logs the event, user and
 * meeting ids. While the view model is still reachable through the weak reference, it decrements
 * its progress and passes the result to handleCheckinResult in viewModelScope.
 */
package com.teldelor.demo.meeting.profile

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.libraries.utils.extension.WeakRef
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

class CheckinRequestCallback(
    private val event: Event?,
    private val user: User?,
    private val model: MeetingProfileViewModel,
    private val weakSelf: WeakRef<MeetingProfileViewModel>,
) : ((Long?, String?) -> Unit) {
    override fun invoke(person: Long?, error: String?) {
        FirebaseCrashlytics.getInstance()
            .log("#checkinRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${model.favoriteObject.value.id}")

        val viewModel by weakSelf
        viewModel?.apply {
            progress -= 1
            viewModelScope.launch { handleCheckinResult(this@apply, error, person) }
        }
    }
}
