/*
 * Job service that, whenever its job starts, posts a high-priority notice on the app's important
 * channel telling the user they were logged out. Tapping the notice opens LaunchActivity in a
 * fresh task and dismisses it. The job finishes synchronously, so nothing is left running.
 */
package com.teldelor.demo.synchronization

import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.teldelor.demo.R
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.notification.FCMHandler

class ShowNotificationService : JobService() {

    companion object {
        @JvmField
        val jobId = R.id.job_show_notification
    }

    init {
        Configuration.Builder().setJobSchedulerJobIdRange(0, 1000).build()
    }

    private fun showLogoutNotification() {
        val importantChannelId = EPApplication.epApp.importantChannelId
        // Nothing is posted if notifications for this channel are turned off.
        if (!FCMHandler.checkNotificationEnabled(this, importantChannelId)) return

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val intent = Intent(this, LaunchActivity::class.java)
        // Clearing the task means tapping the notice starts over from LaunchActivity instead of
        // returning to an earlier screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TOP).or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // On API 23 and above the pending intent is made immutable, and UPDATE_CURRENT refreshes
        // any existing pending intent with request code 0.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
                else PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(this, importantChannelId)
                .setSmallIcon(R.drawable.menu_custom_icon_4)
                .setLargeIcon((ContextCompat.getDrawable(this, R.mipmap.ic_launcher) as? BitmapDrawable)?.bitmap)
                .setContentTitle(this.getString(R.string.info))
                .setContentText(this.getString(R.string.user_logeed_out))
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setChannelId(importantChannelId)

        // The fixed id 1 means a repeated logout notice replaces the previous one instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(1, builder.build())
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        showLogoutNotification()
        // False tells the system the work is already done, because the notification is posted
        // synchronously.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false means the job is not rescheduled if it is stopped early.
        return false
    }
}
