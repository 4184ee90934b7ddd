/*
 * Schedules a delayed one-off WorkManager job for each meeting that prompts the user to rate it
 * when it runs. scheduleNotification turns the target time into a delay and packs the meeting id,
 * user id and a derived notification id into the work input. It enqueues the job under a name and
 * tag built from the meeting id, and removeNotification cancels by that same tag. When the job
 * runs, doWork reads the ids back and either opens the main screen directly or posts a
 * notification routed through the launch screen.
 */
package com.teldelor.demo.notification.schedule

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.notification.NotificationActionType
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

class MeetingRatingNotificationWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    override fun doWork(): Result {
        // Keys missing from the input data yield -1 rather than failing.
        val notificationId = inputData.getInt(NOTIFICATION_ID, -1)
        val userId = inputData.getLong(USER_ID, -1)
        val meetingId = inputData.getLong(MEETING_ID, -1)

        if (EPApplication.isMainViewActive) {
            EPApplication.epApp.startActivity(
                MainActivity.intentFromNotification(
                    EPApplication.epApp,
                    notificationId,
                    ratingMeetingUUID = meetingId
                ).apply {
                    // This flag is needed because the activity is started from the application
                    // context, not from an existing activity task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            )
        } else {
            // Main view is not active: post a system notification instead
            FCMHandler.showFromTaskStack(
                EPApplication.epApp,
                notificationId,
                uuid = null,
                actionType = NotificationActionType.Rating,
                title = context.getString(R.string.notification_rating_title),
                body = context.getString(R.string.notification_rating_title),
                smallIcon = R.drawable.schedule,
                parentIntent = LaunchActivity.intentForNotification(
                    context,
                    notificationId,
                    uuid = notificationId.toString(),
                    user = userId,
                    meetingIdRating = meetingId
                )
            )
        }
        // Success is returned on both branches, so WorkManager never retries this job.
        return Result.success()
    }

    companion object {
        private val TAG = MeetingRatingNotificationWorker::class.java.simpleName
        /**
         * Keys carry the class's simple name as a prefix, so they cannot clash with keys from
         * other workers.
         */
        private val NOTIFICATION_ID = "$TAG.id"
        private val USER_ID = "$TAG.user.id"
        private val MEETING_ID = "$TAG.meeting.id"

        fun scheduleNotification(userId: Long, meetingId: Long, date: LocalDateTime) {
            val now = LocalDateTime.now()
            // This is negative or zero when the date is not in the future; a date 90 seconds ahead
            // gives 90000.
            val delay = ChronoUnit.MILLIS.between(now, date)
            // A past or current date schedules nothing and leaves any earlier job for the meeting
            // untouched.
            if (delay > 0) {
                // For meeting 42 this gives "MeetingRatingNotificationWorker.meeting.id.42", which
                // serves as both the unique work name and the tag.
                val id = "$MEETING_ID.$meetingId"

                val data = Data.Builder()
                    .putLong(MEETING_ID, meetingId)
                    .putLong(USER_ID, userId)
                    .putInt(NOTIFICATION_ID, (userId to meetingId).hashCode())
                    .build()

                val work = OneTimeWorkRequest.Builder(MeetingRatingNotificationWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .addTag(id)
                    .build()

                WorkManager
                    .getInstance(EPApplication.epApp)
                    .enqueueUniqueWork(id, ExistingWorkPolicy.REPLACE, work)
            }
        }

        fun removeNotification(meetingId: Long) {
            // This must rebuild exactly the tag that scheduleNotification adds, or nothing is
            // cancelled.
            WorkManager
                .getInstance(EPApplication.epApp)
                .cancelAllWorkByTag("$MEETING_ID.$meetingId")
        }
    }
}
