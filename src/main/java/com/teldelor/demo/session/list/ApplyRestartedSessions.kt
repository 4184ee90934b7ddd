/*
 * Takes a fresh session list from the database and marks the list ready on first delivery. It also
 * arms a countdown to the earliest session end, then wraps the sessions on contextDefault and
 * publishes them as the source items.
 */
package com.teldelor.demo.session.list

import android.util.Log
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import java.time.ZonedDateTime
import kotlinx.coroutines.withContext

internal suspend fun OnDemandListViewModel.applyRestartedSessions(list: List<SessionDbModel>) {
    Log.d(OnDemandListViewModel.TAG, "list: ${list.size}")
    // This runs once, because later calls see listReady already set and skip both the ready
    // callback and the idling decrement.
    if(!listReady) {
        listReady = true
        onListReady(list.size)
        EspressoIdlingResource.decrement()
    }
    // earliest end time among the sessions
    list.fold<SessionDbModel, ZonedDateTime?>(null) { min, item ->
        when {
            min == null -> item.end
            min > item.end -> item.end
            else -> min
        }
    }?.also {
        Log.d(OnDemandListViewModel.TAG, "minimum end time: $it")
        startCountDownTimer(it)
    }

    // Both values are captured before the context switch, so the background wrap uses this call's
    // user and color timestamp.
    val emailOrOauthId = userAccount
    val colorModel = colorLastTime
    val filteredList = withContext(contextDefault) {
        wrapSessionsForList(list, colorModel, emailOrOauthId)
    }
    sourceItems = filteredList
    updatePresentData()
}
