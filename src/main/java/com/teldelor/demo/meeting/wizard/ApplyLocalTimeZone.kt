/*
 * Stores the given zone, then re-requests available times using the current meeting parameter.
 */
package com.teldelor.demo.meeting.wizard

import java.time.ZoneId

internal fun MeetingWizardViewModel.applyLocalTimeZone(zoneId: ZoneId) {
    localTimeZoneId = zoneId
    requestAvailableTimes(_meetingParameter.value)
}
