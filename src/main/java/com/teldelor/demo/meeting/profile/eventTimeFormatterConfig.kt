package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

/**
 * Returns a builder block, not a formatter. The event zone is read from AppDelegate each time the
 * block runs. Offsets are off, and " / " is the separator.
 */
internal fun eventTimeFormatterConfig(binding: ActivityMeetingProfileBinding): SessionDateTimeFormatter.Builder.() -> Unit = {
    setZoneId(AppDelegate.getInstance().eventZoneId)
    setDateTitle(binding.meetingDateText)
    setTimeTitle(binding.timeEventText)
    setTimeWrap(binding.timeEventContainer)
    setTimeLocalTitle(binding.timeLocalText)
    setTimeLocalWrap(binding.timeLocalContainer)
    setZoneTextPattern(R.string.zone_pattern_simple)
    setZoneLocalTextPattern(R.string.zone_pattern_local_time)
    setUseOffset(false)
    setSeparator(" / ")
    setAlertDateWrapView(binding.dayAlertContainer)
    setAlertDateTitle(binding.dayAlertText)
}
