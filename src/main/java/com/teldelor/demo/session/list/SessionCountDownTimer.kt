package com.teldelor.demo.session.list

import android.os.CountDownTimer

/**
 * Counts down to the next moment the on-demand list changes (the earliest end among the shown
 * sessions) and then lets the view model reload the list.
 */
class SessionCountDownTimer(
    private val listener: OnDemandListViewModel,
    currentTime: Long
) : CountDownTimer(currentTime, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        listener.onFinishTimer()
    }
}
