/*
 * Builds a time-check request from the meeting parameters, asks the check-time repository for free
 * slots and keeps them on the view model wrapped in AvailableTimeHelper.
 */
package com.teldelor.demo.meeting.wizard

import android.util.Log
import com.teldelor.demo.meeting.wizard.MeetingWizardViewModel.Companion.TAG
import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.tools.repository.CheckTimeRequestData

suspend fun MeetingWizardViewModel.loadAvailableTimes(params: MeetingParameter) {
    Log.i(
        TAG,
        "requestAvailableTimes#${params.hosts}, ${params.guests}, ${params.duration}, ${params.location}"
    )
    // Only a Zone location carries a zone id; any other or absent location sends null.
    val zoneId = (params.location as? LocationSpinnerContainer.Zone)?.zoneId
    val item = CheckTimeRequestData(
        params.hosts.orEmpty(),
        params.guests.orEmpty(),
        params.duration,
        zoneId,
        params.location?.requestTimeLocationParameter.orEmpty()
    )

    Log.i(TAG, "requestAvailableTimes#availableTimes(item: $item)")
    // Without a repository, or on a null response below, nothing on the view model changes.
    val rep = checkTimeRepository ?: return
    val (availableTimes, error) = rep.availableTimesSynchroRequest(item) ?: return
    Log.i(TAG, "availableTimes#item: $item, availableTimes: $availableTimes")
    // Times and error are handled separately, so a response with an error but no times keeps the
    // previous times.
    if (availableTimes != null) this.availableTimes = AvailableTimeHelper(availableTimes)
    if (error != null) Log.e(TAG, "availableTimes#error: $error")
}
