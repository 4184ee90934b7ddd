/*
 * Wraps Android's CountDownTimer so each tick forwards the remaining milliseconds to onTick and
 * expiry calls onFinish; the inherited start() begins counting.
 */
package com.teldelor.demo.meeting.profile

import android.os.CountDownTimer

class MeetingProfileCountdownTimer constructor(
    millisInFuture: Long,
    private val onTick: (Long) -> Unit,
    private val onFinish: () -> Unit,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        onFinish.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTick.invoke(millisUntilFinished)
    }
}
