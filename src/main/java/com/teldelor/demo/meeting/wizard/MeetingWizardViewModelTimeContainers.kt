/*
 * Turns hour groups of available slots into TimeContainerWizard rows, marking each slot selected
 * when it lies inside the shared meeting period. A null list gives null, and the period reference
 * may be cleared as a side effect the caller sees.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.jvm.internal.Ref

internal fun buildTimeContainers(
    availableTimesList: List<AvailableTimeHelper.TimeHourContainer>?,
    eventZone: ZoneId,
    model: MeetingWizardViewModel,
    meetingPeriod: Ref.ObjectRef<Pair<LocalTime, LocalTime>?>
): List<TimeContainerWizard>? = availableTimesList
    ?.map { (time, timeList) ->
        val slots = mutableListOf<Boolean>()
        // The four lists stay parallel: index i in each describes the same slot.
        val visibilities = mutableListOf<Boolean>()
        val enabled = mutableListOf<Boolean>()
        val baseDateTimeList = mutableListOf<ZonedDateTime>()

        timeList.forEach { slot ->
            // A period starting at a slot that can no longer be a start time is dropped
            if (!slot.enableForStartTime && meetingPeriod.element?.first == slot.timeStart)
                meetingPeriod.element = null

            // Selected only when the slot fits inside the period, with both ends inclusive: a
            // period from 10:00 to 11:00 selects 10:30–11:00 but not 11:00–11:30, since 11:00 >=
            // 11:30 is false.
            val selected = meetingPeriod.element?.let { (from, to) ->
                from <= slot.timeStart && to >= slot.timeEnd
            } ?: false

            slots.add(selected)
            enabled.add(slot.enableForStartTime)
            visibilities.add(slot.visible)
            baseDateTimeList.add(slot.time)
        }
        TimeContainerWizard(
            time = time,
            times = baseDateTimeList,
            eventTimeZone = eventZone,
            localTimeZone = model.localTimeZoneId,
            colorTime = model.colorTime,
            isOnline = model.location is LocationSpinnerContainer.Online,
            enabledSlots = enabled,
            visibleSlots = visibilities,
            selectedSlots = slots,
        )
    }
