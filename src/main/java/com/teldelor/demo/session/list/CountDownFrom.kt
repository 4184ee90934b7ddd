/*
 * Starts a SessionCountDownTimer, with this model as listener, that runs until one second after
 * the given time. For example, a time 4 s ahead gives 5000 ms, while a time at least 1 s past
 * starts nothing.
 */
package com.teldelor.demo.session.list

import android.util.Log
import java.time.ZonedDateTime

private fun OnDemandListViewModel.countDownFrom(
    firstTime: ZonedDateTime
) {
    // fires one second after the given time
    firstTime.toInstant().toEpochMilli().minus(System.currentTimeMillis()).plus(1_000)
        .takeIf { it > 0 }?.let { millis ->
            countDownTimer = SessionCountDownTimer(
                listener = this,
                currentTime = millis
            )
            Log.d(OnDemandListViewModel.TAG, "countDownTimer.start, time: $millis")
            countDownTimer?.start()
        }
}
