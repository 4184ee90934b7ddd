/*
 * Holds a meeting availability window read as epoch seconds and exposed lazily as ZonedDateTime in
 * the event zone; instances sort by start, then end.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep

import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

@Keep
data class MeetingEnableTime(
    @SerializedName("start") private val _fromTime: Long? = null,
    @SerializedName("end") private val _toTime: Long? = null
) : Comparable<MeetingEnableTime> {
    /**
     * Transient keeps Gson off the lazy holder; a missing start becomes the current time with the
     * hour set to 9, fixed on first read.
     */
    @delegate:Transient
    val fromTime by lazy {
        val eventZone = AppDelegate.getInstance().eventZoneId
        _fromTime?.secondsToZonedDateTime(eventZone) ?: ZonedDateTime.now(eventZone).withHour(9)
    }
    @delegate:Transient
    val toTime by lazy {
        val eventZone = AppDelegate.getInstance().eventZoneId
        _toTime?.secondsToZonedDateTime(eventZone) ?: ZonedDateTime.now(eventZone).withHour(19)
    }

    override fun compareTo(other: MeetingEnableTime): Int {
        val diff = fromTime.compareTo(other.fromTime)
        // Equal starts fall back to comparing ends.
        return if (diff == 0) {
            toTime.compareTo(other.toTime)
        } else diff
    }
}
