/*
 * Runs buildDayContents on the Default dispatcher, keeping date filtering and time-range work off
 * the caller's thread, and returns its day list and time ranges unchanged.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.DayContainer
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MeetingWizardViewModel.loadDay(
    zone: ZoneId,
    currentDay: LocalDate
): Pair<List<DayContainer>, List<AvailableTimeHelper.TimeHourContainer>?> {
    return withContext(Dispatchers.Default) {
        buildDayContents(zone, currentDay)
    }
}
