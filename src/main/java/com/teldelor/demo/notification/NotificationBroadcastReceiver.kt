/*
 * Handles the dismissal of posted notifications. onDismissIntent builds a broadcast PendingIntent
 * aimed at this receiver, carrying the notification id, event id, account id and uuid as extras.
 * onReceive later unpacks those extras and reports the notification as read through
 * SynchroManager.
 */
package com.teldelor.demo.notification

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.teldelor.demo.synchronization.SynchroManager

class NotificationBroadcastReceiver : BroadcastReceiver() {
    companion object {
        private val TAG = NotificationBroadcastReceiver::class.java.simpleName
        private val NOTIFICATION_UUID = TAG + ".uuid"
        private val NOTIFICATION_ID = TAG + ".notification"
        private val EVENT_ID = TAG + ".event"
        private val ACCOUNT_ID = TAG + ".user"
        @SuppressLint("ObsoleteSdkInt")
        private val flags: Int = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0) or PendingIntent.FLAG_UPDATE_CURRENT
        fun onDismissIntent(context: Context, id: Int, eventId: Long?, userId: Long?, uuid: String? = null): PendingIntent {
            val intent = Intent(context, NotificationBroadcastReceiver::class.java)
            // Appending the current time makes each action unique. Intents sharing request code 0
            // therefore never match one another, so FLAG_UPDATE_CURRENT cannot overwrite another
            // notification's extras.
            intent.action = "com.teldelor.fieurope.app1.NOTIFICATION_DISMISSED${System.currentTimeMillis()}"
            intent.putExtra(NOTIFICATION_ID, id)
            intent.putExtra(EVENT_ID, eventId)
            intent.putExtra(ACCOUNT_ID, userId)
            intent.putExtra(NOTIFICATION_UUID, uuid)
            return PendingIntent.getBroadcast(context, 0, intent, flags)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A prefix match is used because every action carries a timestamp suffix.
        if (intent.action?.startsWith("com.teldelor.fieurope.app1.NOTIFICATION_DISMISSED") == true) {
            // Missing extras come back as -1 (null for the uuid) and are passed on unchanged.
            val notificationId = intent.getIntExtra(NOTIFICATION_ID, -1)
            val uuid = intent.getStringExtra(NOTIFICATION_UUID)
            val eventId = intent.getLongExtra(EVENT_ID, -1)
            val accountId = intent.getLongExtra(ACCOUNT_ID, -1)
            SynchroManager.confirmNotificationReaded(notificationId, eventId, accountId, uuid)
        }
    }
}
