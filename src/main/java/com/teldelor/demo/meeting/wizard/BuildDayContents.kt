/*
 * Turns the available dates into day entries from currentDay onward and, when a day is selected,
 * fetches its time ranges; a selection no longer on offer clears both meetingDay and meetingTime.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.DayContainer
import com.teldelor.libraries.utils.extension.nearestDayIndex
import java.time.LocalDate
import java.time.ZoneId

suspend fun MeetingWizardViewModel.buildDayContents(
    zone: ZoneId,
    currentDay: LocalDate,
): Pair<List<DayContainer>, List<AvailableTimeHelper.TimeHourContainer>?> {
    val daysFull = availableTimes?.getDates(zone)
    val days = daysFull?.filter { it >= currentDay } ?: listOf()

    val previous = meetingDay
    if (previous !in days) {
        meetingDay = null
        meetingTime = null
    }

    // day
    val selectedDay = meetingDay
    // Without a selection, today is used only while focusDayIndex is null; otherwise day is null
    // and the focus index is reset to null.
    val day = selectedDay ?: (currentDay.takeIf { focusDayIndex == null })
    focusDayIndex = day?.let { it.nearestDayIndex(days) }

    val dayContainers = days.map { date ->
        DayContainer(date = date, selected = date == selectedDay)
    }

    // time
    val timeRanges = selectedDay?.let { availableTimes?.getTimeRangesFor(it, zone, meetingStepInMinutes.toLong(), duration.toLong()) }

    return Pair(dayContainers, timeRanges)
}
