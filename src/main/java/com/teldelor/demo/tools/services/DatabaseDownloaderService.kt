/*
 * Service that runs in the foreground with a notification and exposes a progress LiveData to bound
 * clients. onStartCommand sets the shared running flag, makes sure the notification channel exists
 * and then calls startForeground. onDestroy clears the flag. A client that binds gets MyBinder,
 * reads the service instance from it and observes downloadProgress. Only this class can post to
 * _downloadProgress; clients see the read-only LiveData view.
 */
package com.teldelor.demo.tools.services

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.demo.R
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.libraries.utils.download.DatabaseDownloader

class DatabaseDownloaderService : Service() {
    private val binder = MyBinder()
    private val _downloadProgress = MutableLiveData<DatabaseDownloader.Progress>()
    val downloadProgress: LiveData<DatabaseDownloader.Progress> = _downloadProgress

    companion object {
        private const val CHANNEL_ID = "DatabaseDownloader"
        /**
         * Shared by every instance in the process. It is true from onStartCommand until onDestroy
         * and is read through isServiceRunning.
         */
        private var serviceRunning = false

        fun isServiceRunning(): Boolean {
            return serviceRunning
        }
    }

    override fun onDestroy() {
        serviceRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceRunning = true
        // Becomes the notification text. It is null when the intent or the "inputExtra" extra is
        // missing.
        val input = intent?.getStringExtra("inputExtra")
        // The channel must exist before a notification is built on CHANNEL_ID.
        createNotificationChannel()

        val notificationIntent = Intent(this, LaunchActivity::class.java)
        // Tapping the notification opens LaunchActivity.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, 0
        )
        val notification = NotificationCompat.Builder(
            this,
            CHANNEL_ID
        )
            .setContentTitle("Foreground Service")
            .setContentText(input)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .build()
        // Notification id 1 moves the service to the foreground using this notification.
        startForeground(1, notification)
        // If the system kills the service, it is not recreated until someone starts it again.
        return START_NOT_STICKY
    }

    private fun createNotificationChannel() {
        FCMHandler.createNotificationChannel(
            this,
            NotificationManagerCompat.IMPORTANCE_DEFAULT,
            true,
            "Database Download Channel",
            CHANNEL_ID,
            "Database Download Channel for download process."
        )
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Hands bound clients a direct reference to this service instance.
     */
    inner class MyBinder : Binder() {
        val service: DatabaseDownloaderService
            get() = this@DatabaseDownloaderService
    }

}
