/*
 * Bound service that runs a background synchronization every 180 seconds while a client is bound.
 * startSynchroService first checks that the app's first running process is in the foreground. It
 * then, on the main thread, starts and binds the service and passes the connection and service to
 * the caller's callback. onBind creates a single low-priority scheduled thread, and each tick of
 * that thread replaces the previous coroutine job with a new sync. onUnbind cancels the job, the
 * tick and the executor. Returning true from onUnbind makes onRebind run the same setup again on a
 * later bind.
 */
package com.teldelor.demo.tools.services

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.synchronization.Synchronization
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class SynchroBoundedService : Service() {

    private val binder = LocalBoundedService()
    /**
     * The executor, tick and job live from onBind to onUnbind and are null outside that window.
     */
    private var scheduleTaskExecutor: ScheduledThreadPoolExecutor? = null
    private var scheduleFuture: ScheduledFuture<*>? = null
    private var synchroJob: Job? = null

    inner class LocalBoundedService : android.os.Binder() {
        fun getService(): SynchroBoundedService {
            return this@SynchroBoundedService
        }
    }

    companion object {
        private const val TAG = "SynchroBoundedService"

        fun startSynchroService(
            activity: Context,
            update: (connection: ServiceConnection?, service: SynchroBoundedService?) -> Unit,
        ) {
            // only start while the app's first running process is in the foreground
            (activity.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses?.firstOrNull().let {
                // Larger importance values mean lower priority, so anything below foreground
                // returns here. A null or empty process list also returns.
                if (it == null || it.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return
            }

            Handler(Looper.getMainLooper()).post {
                try {
                    // Declared before the object is created so the callback can pass its own
                    // connection back to the caller.
                    var connection: ServiceConnection? = null

                    connection = object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                            update(connection, (service as LocalBoundedService).getService())
                        }

                        override fun onServiceDisconnected(name: ComponentName?) = Unit
                    }
                    // The caller gets the connection with a null service before binding. That lets
                    // it unbind even if onServiceConnected never runs.
                    update(connection, null)

                    // Starting the service as well as binding it keeps it started independently of
                    // the binding. BIND_AUTO_CREATE creates it if it is not already running.
                    activity.startService(Intent(activity, SynchroBoundedService::class.java))
                    activity.bindService(
                        Intent(activity, SynchroBoundedService::class.java),
                        connection,
                        Context.BIND_AUTO_CREATE
                    )
                } catch (e: Exception) {
                    // Start and bind failures are only logged, and by then the callback may
                    // already hold the connection.
                    Log.e(TAG, "start synchro service", e)
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder {
        // A new executor is created on each bind, and onUnbind shuts it down.
        scheduleTaskExecutor =
            ScheduledThreadPoolExecutor(1, OpJobThreadFactory(Thread.MIN_PRIORITY))
        // The first run comes after 30 s and then 180 s after each run ends. Each run only
        // launches a coroutine, so it returns quickly.
        scheduleFuture = scheduleTaskExecutor?.scheduleWithFixedDelay(
            {
                // Cancels the previous sync before starting another, so no earlier job is left
                // running alongside the new one.
                synchroJob?.cancel()

                AppDelegate.instance.dbRoom.event?.let {
                    // Nothing is started on this tick when the database is closed or has no event
                    // set.
                    val sync = if (AppDelegate.instance.dbRoom.isOpen) {
                        Synchronization(
                            mContext = this@SynchroBoundedService,
                            db = AppDelegate.instance.dbRoom,
                            apiUrl = AppDelegate.instance.commonSettings.apiUrl,
                            serverAuth = AppDelegate.instance.commonSettings.serverCredentials?.base64Credentials
                        )
                    } else {
                        null
                    }
                    if (sync != null) {
                        // A fresh IO scope is created per run. Only its Job is kept, so cancelling
                        // it is the only way to stop that sync.
                        synchroJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                            sync.startBGSynchro()
                        }
                    }
                }
            }, 30, 180, TimeUnit.SECONDS
        )
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        synchroJob?.cancel()
        synchroJob = null
        scheduleFuture?.cancel(true)
        scheduleFuture = null
        scheduleTaskExecutor?.shutdownNow()
        scheduleTaskExecutor = null
        // Returning true asks the system to call onRebind for later binds.
        return true
    }

    override fun onRebind(intent: Intent?) {
        // Rebinding repeats the onBind setup; the returned binder is not used here.
        intent?.let { onBind(it) }
    }

    class OpJobThreadFactory(
        private val priority: Int,
    ) : ThreadFactory {

        companion object {
            /**
             * The counter is shared by all factories, so each factory gets its own prefix. The
             * first factory's threads are named "jobpool-1-thread-1", "jobpool-1-thread-2" and so
             * on.
             */
            private val poolNumber = AtomicInteger(1)
        }

        private val threadNumber = AtomicInteger(1)
        private val namePrefix = "jobpool-${poolNumber.getAndIncrement()}-thread-"

        override fun newThread(body: Runnable): Thread {
            return Thread(
                {
                    try {
                        // Runs on the new thread before the task. Failures are swallowed so the
                        // task still runs.
                        Process.setThreadPriority(priority)
                    } catch (th: Throwable) {
                    }

                    body.run()
                },
                "$namePrefix${threadNumber.getAndIncrement()}",
            ).apply {
                // Also sets the Java-level priority of the thread object to the same value.
                this.priority = this@OpJobThreadFactory.priority
            }
        }
    }

}
