/*
 * Turns a list of available periods into calendar data for one time zone. getDates gives the
 * distinct, sorted days on which periods start. getTimeRangesFor lays a grid of fixed-length slots
 * over one day and groups the slots by hour. Each slot is marked visible if it lies inside a
 * period, and enabled if a meeting of the given duration could start there. Both results are
 * memoized per argument set in HashMaps, so repeated calls with the same arguments return the
 * cached list.
 */
package com.teldelor.demo.meeting.wizard.container

import com.teldelor.demo.tools.db.entity.helpers.AvailableTime
import com.teldelor.libraries.utils.extension.secondsToLocalDate
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.max
import kotlin.math.min

class AvailableTimeHelper(list: List<AvailableTime>) {
    companion object {
        private val TAG = AvailableTimeHelper::class.java.simpleName
    }

    /**
     * from and to are ordered so that reversed input still gives an ascending range, e.g.
     * from=200, to=100 becomes 100..200.
     */
    private val rangeList: List<LongRange> =
        list.map { LongRange(min(it.from, it.to), max(it.from, it.to)) }

    private val cacheDates = HashMap<ZoneId, List<LocalDate>>()
    /**
     * Only each range's start is converted, so a period crossing midnight adds only its first day.
     */
    fun getDates(zoneId: ZoneId): List<LocalDate> {
        return cacheDates.getOrPut(zoneId) {
            rangeList.map { it.first.secondsToLocalDate(zoneId) }
                .distinct()
                .sorted()
        }
    }

    data class TimeSlot(
        val time: ZonedDateTime,
        val timeStart: LocalTime,
        val timeEnd: LocalTime,
        val enableForStartTime: Boolean,
        val visible: Boolean,
    )

    data class TimeHourContainer(
        val timeHour: ZonedDateTime,
        val slots: List<TimeSlot>
    )

    private data class CacheKey(
        val dayLocal: LocalDate,
        val zoneId: ZoneId,
        val timeSlot: Long,
        val duration: Long,
    )

    private val cacheTimeHours = HashMap<CacheKey, List<TimeHourContainer>>()
    /**
     * timeSlot and duration are added with plusMinutes, so both are minutes; timeSlot must be
     * positive, or the slot sequence never advances.
     */
    fun getTimeRangesFor(
        dayLocal: LocalDate,
        zoneId: ZoneId,
        timeSlot: Long,
        duration: Long,
    ): List<TimeHourContainer> {
        return cacheTimeHours.getOrPut(CacheKey(dayLocal, zoneId, timeSlot, duration)) {

            // Keyed by slot start; the pair holds (enabled, visible), OR-merged when several
            // ranges cover the same slot.
            val grouped = HashMap<ZonedDateTime, Pair<Boolean, Boolean>>()

            rangeList.forEach { range ->
                val timeStart: ZonedDateTime = range.first.secondsToZonedDateTime(zoneId)
                val timeEnd: ZonedDateTime = range.last.secondsToZonedDateTime(zoneId)
                val nowDay = timeStart.toLocalDate()
                val endDay = timeEnd.toLocalDate()
                // Only ranges that start or end on dayLocal contribute; other days are clipped to
                // that day's midnight bounds.
                if (nowDay == dayLocal || endDay == dayLocal) {
                    val dayStartRange = if (nowDay == dayLocal) {
                        // The grid starts on a full hour so that slot starts align across ranges.
                        timeStart.truncatedTo(ChronoUnit.HOURS)
                    } else ZonedDateTime.of(dayLocal, LocalTime.of(0, 0), zoneId)

                    val dayEndRange = if (endDay == dayLocal) {
                        // A partial-hour end is rounded up, e.g. 10:20 becomes 11:00, so the last
                        // hour row is complete; slots past timeEnd are invisible.
                        if (timeEnd.minute != 0 || timeEnd.second != 0 || timeEnd.nano != 0) {
                            timeEnd.plusHours(1).truncatedTo(ChronoUnit.HOURS)
                        } else timeEnd
                    } else ZonedDateTime.of(dayLocal.plusDays(1), LocalTime.of(0, 0), zoneId)


                    // Latest start that still fits the duration, e.g. a 09:00–12:00 period with
                    // duration 60 enables starts 09:00..11:00 inclusive; if duration exceeds the
                    // period, durationRange is null and nothing is enabled.
                    val enableEndTime = timeEnd.minusMinutes(duration)
                    val durationRange = if (timeStart <= enableEndTime) timeStart..enableEndTime else null

                    generateSequence(dayStartRange) { it.plusMinutes(timeSlot) }
                        .takeWhile { it < dayEndRange }
                        .forEach {
                            var enable = durationRange?.contains(it) ?: false
                            var visible = it >= timeStart && it < timeEnd
                            grouped[it]?.let { last -> enable = last.first || enable }
                            grouped[it]?.let { last -> visible = last.second || visible }
                            grouped[it] = Pair(enable, visible)
                        }
                }
            }

            val lists = HashMap<ZonedDateTime, MutableList<TimeSlot>>()
            grouped.forEach { (key, value) ->
                val timeEnd = key.plusMinutes(timeSlot).minusNanos(1)
                val hourKey = key.truncatedTo(ChronoUnit.HOURS)
                val slots = lists.getOrPut(hourKey) { mutableListOf() }
                slots.add(TimeSlot(key, key.toLocalTime(), timeEnd.toLocalTime(), value.first, value.second))
            }

            // HashMap order is arbitrary, so hours are sorted via toSortedMap and the slots in
            // each hour are sorted by start time.
            lists.toSortedMap().map { TimeHourContainer(it.key, it.value.sortedBy { it.timeStart }) }
        }
    }
}
