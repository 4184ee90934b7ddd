package com.teldelor.demo.meeting.wizard

import java.time.ZoneId

internal fun MeetingWizardViewModel.applyLocalTimeZone(event: ZoneId) {
    // Stored before the request so the new times use this zone.
    localTimeZoneId = event
    requestAvailableTimes(_meetingParameter.value)
}
