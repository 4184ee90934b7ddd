/*
 * Builds a configuration block for a SessionDateTimeFormatter.Builder that wires the meeting
 * profile's date, event-time, local-time and day-alert views to the app's event zone.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

/**
 * The zone id is read each time the returned block runs, not when this function is called.
 */
internal fun eventTimeFormatterConfig(binding: ActivityMeetingProfileBinding): SessionDateTimeFormatter.Builder.() -> Unit = {
    zoneId = AppDelegate.getInstance().eventZoneId
    dateTitle = binding.meetingDateText
    timeTitle = binding.timeEventText
    timeWrap = binding.timeEventContainer
    timeLocalTitle = binding.timeLocalText
    timeLocalWrap = binding.timeLocalContainer
    zoneTextPattern = R.string.zone_pattern_simple
    zoneLocalTextPattern = R.string.zone_pattern_local_time
    useOffset = false
    separator = " / "
    alertDateWrapView = binding.dayAlertContainer
    alertDateTitle = binding.dayAlertText
}
