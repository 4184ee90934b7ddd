/*
 * Switches sessions to a new day: the earlier day's collector is cancelled, a non-null day is
 * collected into the items, and null empties them.
 */
package com.teldelor.demo.session.list

import android.util.Log
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun SessionsViewModel.handleSessionDayChange(time: ZonedDateTime?, scope: CoroutineScope) {
    _progress.value = true
    sessionsListFlowForDayJob?.cancel()
    if (time != null) {
        Log.d(SessionsViewModel.TAG, "$tagLoc: channel receive date: ${time}")
        sessionsListFlowForDayJob = sessionsListFlowForDay(time)
            .onEach { updateSessionItems(it) }
            .launchIn(scope)
    } else {
        update(listOf())
    }
    // launchIn returns at once, so progress clears before any sessions arrive.
    _progress.value = false
}
