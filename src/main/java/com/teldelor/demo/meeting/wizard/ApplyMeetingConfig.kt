/*
 * Takes the meeting step from the config, then re-requests available times for the current meeting
 * parameter.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.models.config.MeetingConfig

internal fun MeetingWizardViewModel.applyMeetingConfig(config: MeetingConfig) {
    // Integer division truncates: 900 gives 15, and any value under 60 gives 0.
    meetingStepInMinutes = config.meetingTimeStep / 60
    requestAvailableTimes(_meetingParameter.value)
}
