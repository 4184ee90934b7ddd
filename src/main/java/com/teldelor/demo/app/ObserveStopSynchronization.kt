/*
 * Stops periodic synchronization and reports through the callback whether the stop operation
 * succeeded. The operation's state flow is collected in the receiver scope and cancelled after the
 * first success.
 */
package com.teldelor.demo.app

import androidx.lifecycle.asFlow
import androidx.work.Operation
import com.teldelor.demo.synchronization.SynchroManagerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeStopSynchronization(callback: (Boolean) -> Unit) {
    var job: Job? = null

    job = SynchroManagerEvent.stopPeriodic()?.asFlow()?.mapLatest { operation ->
        when(operation) {
            is Operation.State.SUCCESS -> {
                // The callback runs on the main thread through a new scope, not the receiver
                // scope.
                MainScope().launch {
                    callback(true)
                }
                job?.cancel()
            }
            else -> { }
        }
    }?.launchIn(this@observeStopSynchronization)

    // No operation to observe: report failure right away
    if (job == null) {
        callback(false)
    }
}
