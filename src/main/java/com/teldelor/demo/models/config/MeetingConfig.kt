/*
 * Describes meeting booking rules read by Gson: durations in seconds, location options, and the
 * offline and online availability windows. When the server sends no windows, one window per event
 * day is built from the app's current event. Online windows fall back to the offline ones before
 * using those built windows. Each window list is then grouped by calendar day into sorted lists
 * for lookup by date. All derived values are lazy and transient, so they are computed on first
 * read, cached for the object's life and skipped by serialization.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.teldelor.demo.app.AppDelegate
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.SortedSet

@Keep
data class MeetingConfig(
    @SerializedName("available_times") private var _timesOffline: List<MeetingEnableTime>? = null,
    @SerializedName("available_online_times") private var _timesOnline: List<MeetingEnableTime>? = null,
    @SerializedName("max_meeting_length") val durationMax: Int = 60 * 60, // 60 min
    @SerializedName("meetingTimeStep") val meetingTimeStep: Int = 60 * 15, // 15m
    @SerializedName("default_length") val durationDefault: Int = 30 * 60, // 30m
    @SerializedName("show_exhibitor_stand") val showExhibitorStand: Boolean = false,
    @SerializedName("allow_other") val allowOtherLocation: Boolean = true,
    @SerializedName("allow_online") val allowOnline: Boolean = false,
    @SerializedName("other_locations") val otherLocations: List<MeetingOtherLocation>? = null,
    @SerializedName("meeting_wizard") val enableMeetingWizard: Boolean = false,
) {
    /**
     * The event is read only on first access, so this cached list does not follow later changes to
     * the event or its zone. If there is no event, or its start or end is missing, the list stays
     * empty.
     */
    @delegate:Transient
    private val timeSequence by lazy {
        val times = mutableListOf<MeetingEnableTime>()

        val eventZoneId = AppDelegate.instance.eventZoneId
        AppDelegate.instance.event?.apply {
            if (start == null || end == null) return@apply

            // The start snaps to 09:00 and the end to 19:00 of their days in the event zone. An
            // event from day 1 at 14:00 to day 3 at 11:00 therefore yields three windows, each
            // running from 09:00 to 19:00.
            val eventStartTimeDay = (start?.withZoneSameInstant(eventZoneId)
                ?.truncatedTo(ChronoUnit.DAYS)?.withHour(9) ?: return@apply)
            val eventEndTimeDay = (end?.withZoneSameInstant(eventZoneId)
                ?.truncatedTo(ChronoUnit.DAYS)?.withHour(19) ?: return@apply)

            times.addAll(generateSequence(eventStartTimeDay) { it.plusDays(1) }
                .takeWhile { it <= eventEndTimeDay }
                .map {
                    MeetingEnableTime(
                        it.toInstant().epochSecond,
                        it.withHour(19).toInstant().epochSecond
                    )
                })
        }

        times
    }

    @delegate:Transient
    val timesOffline by lazy { _timesOffline ?: timeSequence.toList() }
    @delegate:Transient
    val timesOnline by lazy { _timesOnline ?: _timesOffline ?: timeSequence.toList() }

    @delegate:Transient
    val timeMapOffline by lazy { timeMapOnlineSuspend(timesOffline) }
    @delegate:Transient
    val timeMapOnline by lazy { timeMapOnlineSuspend(timesOnline) }

    private fun timeMapOnlineSuspend(times: List<MeetingEnableTime>): Map<LocalDate, List<MeetingEnableTime>> {
        // A sorted set for each day orders that day's windows by their natural ordering and drops
        // any window equal to one already added.
        val meetingTimeMapSorted = hashMapOf<LocalDate, SortedSet<MeetingEnableTime>>()
        times.forEach { time ->
            val date = time.fromTime.toLocalDate()
            var timeSet = meetingTimeMapSorted[date]
            if (timeSet == null) {
                timeSet = sortedSetOf()
                meetingTimeMapSorted[date] = timeSet
            }
            timeSet.add(time)
        }

        // The sorted sets are copied to plain lists, so callers get each day's windows in order.
        val meetingTimeMap = hashMapOf<LocalDate, List<MeetingEnableTime>>()
        meetingTimeMapSorted.forEach { (day, times) ->
            meetingTimeMap[day] = times.toList()
        }

        return meetingTimeMap
    }

    // Only durations, stand/location flags and the raw time lists take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingConfig) return false
        if (durationMax != other.durationMax) return false
        if (durationDefault != other.durationDefault) return false
        if (showExhibitorStand != other.showExhibitorStand) return false
        if (allowOtherLocation != other.allowOtherLocation) return false
        if (_timesOffline != other._timesOffline) return false
        if (_timesOnline != other._timesOnline) return false
        return true
    }

    /**
     * This uses the same fields as equals, so equal configs produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = durationMax
        result = 31 * result + durationDefault
        result = 31 * result + showExhibitorStand.hashCode()
        result = 31 * result + allowOtherLocation.hashCode()
        result = 31 * result + (_timesOffline?.hashCode() ?: 0)
        result = 31 * result + (_timesOnline?.hashCode() ?: 0)
        return result
    }
}
