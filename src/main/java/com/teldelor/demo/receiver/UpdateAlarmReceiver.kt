/*
 * Refreshes event info in a main-thread coroutine whenever this broadcast arrives; onReceive
 * returns before that work finishes because the launch is never awaited.
 */
package com.teldelor.demo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.teldelor.demo.app.EPApplication
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class UpdateAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        MainScope().launch {
            val epApp = EPApplication.epApp
            val appDelegate = epApp.prepareAppDelegate()
            appDelegate.updateEventInfo()
        }
    }

    companion object {
        private const val TAG = "UpdateAlarmReceiver"
    }
}
