/*
 * Runs buildTimeContainers on the Default dispatcher, so building the rows stays off the caller's
 * thread, and turns a null result into an empty list.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import java.time.LocalTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTimeContainers(
    availableTimesList: List<AvailableTimeHelper.TimeHourContainer>?,
    eventZone: ZoneId,
    model: MeetingWizardViewModel,
    meetingPeriod: Ref.ObjectRef<Pair<LocalTime, LocalTime>?>
): List<TimeContainerWizard> = withContext(Dispatchers.Default) {
    // meetingPeriod may be cleared here, on a Default dispatcher thread.
    buildTimeContainers(
        availableTimesList = availableTimesList,
        eventZone = eventZone,
        model = model,
        meetingPeriod = meetingPeriod
    )
} ?: emptyList()
