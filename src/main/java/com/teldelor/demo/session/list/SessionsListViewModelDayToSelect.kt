/*
 * Works out the day to show, either by parsing day text in the event's zone or from a stored
 * session's start.
 */
package com.teldelor.demo.session.list

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

public fun selectedDayFromInfo(dayText: String): ZonedDateTime? {
    var day: ZonedDateTime? = null

    try {
        // Parse failures are logged and give null rather than throwing.
        day = LocalDate.parse(dayText, SessionsListViewModel.dayFormatter)?.atStartOfDay(AppDelegate.instance.eventZoneId)
    } catch (e: Exception) {
        Log.e(SessionsListViewModel.TAG, "ZonedDateTime.parse($dayText, ${SessionsListViewModel.dayFormatter})", e)
    }

    return day
}

public suspend fun SessionsListViewModel.selectedDayFromSession(sessionId: Long): ZonedDateTime? {
    val session = this@selectedDayFromSession.repository?.sessionById(sessionId)

    // A 14:30 start becomes midnight of that day in the start's own zone.
    return session?.session?.start?.truncatedTo(ChronoUnit.DAYS)
}
