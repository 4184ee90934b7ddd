/*
 * Schedules one-shot background work through WorkManager. scheduleReminder turns a target time
 * into a delay and enqueues this worker with the given input data and tag. doWork runs once the
 * delay elapses and reports success, or failure without retry if sending throws.
 */
package com.teldelor.demo.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope

class NotificationReminder(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    companion object {
        const val PARAM_NAME = "parameter.name"

        fun scheduleReminder(time: ZonedDateTime, data: Data, tag: String) {
            // The delay is the target instant minus now, in milliseconds. A target 90 s ahead
            // gives 90000, and a time already past gives a negative value.
            val delay = time.toInstant().toEpochMilli() - System.currentTimeMillis()
            // The tag lets callers find or cancel all reminders that share it through WorkManager.
            val work = OneTimeWorkRequest.Builder(NotificationReminder::class.java).setInitialDelay(delay, TimeUnit.MILLISECONDS).addTag(tag)
            work.setInputData(data)
            WorkManager.getInstance(EPApplication.epApp.applicationContext).enqueue(work.build())
        }
    }

    override suspend fun doWork(): Result = coroutineScope {
        val context = applicationContext
        // PARAM_NAME is the key that callers put into the Data passed to scheduleReminder.
        val name = inputData.getString(PARAM_NAME)
        try {
            sendNotification("Simple Work Manager", "SUCCESS")
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    private fun sendNotification(title: String, message: String) {
    }
}
