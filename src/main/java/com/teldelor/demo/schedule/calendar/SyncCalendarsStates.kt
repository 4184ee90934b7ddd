/*
 * Lists the states of calendar syncing: loading, syncing events to Google Calendar, that sync
 * failing, success carrying a CalendarModel, token set, and an error whose message may be null.
 */
package com.teldelor.demo.schedule.calendar

import com.teldelor.demo.core.state.BaseState
import com.teldelor.demo.models.calendar.CalendarModel

sealed class SyncCalendarsStates: BaseState() {
    object LoadingState: SyncCalendarsStates()
    object SynchronizationEventsToGoogleCalendarState: SyncCalendarsStates()
    object NoSuccessGoogleSynchronizationEvents: SyncCalendarsStates()
    data class SuccessSynchronizationEvents(val calendar: CalendarModel): SyncCalendarsStates()
    object SuccessSetCalendarToken: SyncCalendarsStates()
    data class ErrorState(val message: String?): SyncCalendarsStates()
}
