/*
 * Returns a builder configuration that points SessionDateTimeFormatter at this screen's date,
 * event-time, local-time and day-alert views, with its zone-label patterns, no offset and a " / "
 * separator.
 */
package com.teldelor.demo.session

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySessionProfileBinding
import com.teldelor.demo.tools.SessionDateTimeFormatter

/**
 * Only binding is captured; AppDelegate.instance.eventZoneId is read each time the lambda runs,
 * not when it is created.
 */
internal fun eventTimeFormatter(
    binding: ActivitySessionProfileBinding
): SessionDateTimeFormatter.Builder.() -> Unit = {
    zoneId = AppDelegate.instance.eventZoneId
    dateTitle = binding.dateText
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
