/*
 * Background work that marks a notification as read, using the notification id, uuid, event id and
 * account id from its input data. It retries when the app's current event or account differs from
 * the one the work was queued for, or when the mark-read call returns null, and succeeds
 * otherwise.
 */
package com.teldelor.demo.synchronization

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication

class SendRequestWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG = SendRequestWorker::class.java.simpleName
        val NOTIFICATION_UUID = "${TAG}.uuid"
        val NOTIFICATION_ID = "${TAG}.notification"
        val EVENT_ID = "${TAG}.event"
        val ACCOUNT_ID = "${TAG}.user"
    }

    override suspend fun doWork(): Result {
        // Missing keys fall back to -1, or to null for the uuid.
        val notificationId = inputData.getInt(NOTIFICATION_ID, -1)
        val uuid = inputData.getString(NOTIFICATION_UUID)
        val eventId = inputData.getLong(EVENT_ID, -1)
        val accountId = inputData.getLong(ACCOUNT_ID, -1)

        val app = EPApplication.epApp.prepareAppDelegate()
        if (app.event?.id != eventId) return Result.retry()
        if (app.user?.accountId != accountId) return Result.retry()

        return when (app.markNotificationReadSuspend(notificationId, uuid)) {
            null -> {
                Result.retry()
            }
            else -> {
                Result.success()
            }
        }
    }
}
