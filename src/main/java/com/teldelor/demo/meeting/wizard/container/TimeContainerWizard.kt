/*
 * Precomputes, once at construction, each slot's wall-clock time and date both as stored and
 * converted to localTimeZone, plus per-slot flags saying whether the two agree. Every derived list
 * follows the order of times, one entry per slot.
 */
package com.teldelor.demo.meeting.wizard.container

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

data class TimeContainerWizard(
    val time: ZonedDateTime,
    val times: List<ZonedDateTime>,
    val eventTimeZone: ZoneId,
    val localTimeZone: ZoneId,
    val colorTime: Long,
    val isOnline: Boolean,
    val enabledSlots: List<Boolean>,
    val visibleSlots: List<Boolean>,
    val selectedSlots: List<Boolean>,
) {

    /**
     * Set in init; as body properties they stay out of equals, hashCode and toString, while copy
     * reruns init.
     */
    lateinit var eventTimes: List<LocalTime>
    lateinit var localTimes: List<LocalTime>
    lateinit var localDates: List<LocalDate>
    lateinit var equalDates: List<Boolean>
    lateinit var equalTimes: List<Boolean>

    init {
        updateTimes()
    }

    private fun updateTimes() {
        val eventTimeList = mutableListOf<LocalTime>()
        val eventDateList = mutableListOf<LocalDate>()
        val localTimeList = mutableListOf<LocalTime>()
        val localDateList = mutableListOf<LocalDate>()
        val equalTimeList = mutableListOf<Boolean>()
        val equalDateList = mutableListOf<Boolean>()
        for (item in times) {
            val eventTime = item.toLocalTime()
            eventTimeList.add(eventTime)
            val eventDate = item.toLocalDate()
            eventDateList.add(eventDate)

            // The same instant, re-expressed in localTimeZone.
            val localTime = item.withZoneSameInstant(localTimeZone).toLocalTime()
            localTimeList.add(localTime)
            val localDate = item.withZoneSameInstant(localTimeZone).toLocalDate()
            localDateList.add(localDate)

            // Offline slots always count as matching; online, 09:00 stored in a zone two hours
            // behind localTimeZone reads 11:00 locally, giving false.
            equalTimeList.add(if (isOnline) eventTime == localTime else true)
            equalDateList.add(if (isOnline) eventDate == localDate else true)
        }
        eventTimes = eventTimeList
        localTimes = localTimeList
        localDates = localDateList
        equalDates = equalDateList
        equalTimes = equalTimeList
    }
}
