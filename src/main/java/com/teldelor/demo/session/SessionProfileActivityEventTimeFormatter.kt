package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

/**
 * Builder setup for this screen: times use the event zone from AppDelegate, zone labels come from
 * pattern strings with offsets off, and parts join with " / ".
 */
internal fun eventTimeFormatter(
    binding: ActivitySessionProfileBinding
): SessionDateTimeFormatter.Builder.() -> Unit = {
    setZoneId(AppDelegate.instance.eventZoneId)
    setDateTitle(binding.dateText)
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
