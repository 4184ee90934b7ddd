/*
 * Passes the given meeting parameter straight to the available-times request.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.MeetingParameter

internal fun MeetingWizardViewModel.requestAvailableTimesFor(event: MeetingParameter) {
    "_meetingParameter: $event"
    requestAvailableTimes(event)
}
