/*
 * Schedules SynchroWorker through WorkManager, either as a single immediate run or as a unique
 * periodic job, and can cancel it again. Both kinds of request carry the same tag, so the lookup
 * and cancel by tag in stopPeriodic affect one-time and periodic runs alike. The periodic job is
 * registered under a fixed unique name with REPLACE, so calling startPeriodic again swaps in a
 * fresh schedule instead of adding a second one.
 */
package com.teldelor.demo.synchronization

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import java.util.concurrent.TimeUnit

object SynchroManagerEvent {

    private val TAG = SynchroManagerEvent::class.java.simpleName
    private val UNIQUE_WORK_NAME = TAG + ".work.name"
    private val WORK_TAG = TAG + ".onetime.work.tag"

    /**
     * Enqueues only when AppDelegate holds a current event, and schedules nothing otherwise. The
     * one-time request has no constraints, so it may start without a network connection.
     */
    fun startNowOneTime() {

        val currentTime = System.currentTimeMillis()

        val event = AppDelegate.instance.event
        if (event != null) {
            val eventId = event.id

            val workRequest = OneTimeWorkRequestBuilder<SynchroWorker>()
                .addTag(WORK_TAG)
                .build()
            WorkManager.getInstance(EPApplication.epApp.applicationContext).enqueue(workRequest)

        }

    }


    fun startPeriodic() {
        // The periodic run starts only while a network is connected and the battery is not low.
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // 15 minutes is the shortest interval WorkManager allows. Failed runs retry after 5
        // minutes, then 10, then 20, doubling each time.
        val workRequest = PeriodicWorkRequestBuilder<SynchroWorker>(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
            .addTag(WORK_TAG)
            .build()

        WorkManager
            .getInstance(EPApplication.epApp.applicationContext)
            .enqueueUniquePeriodicWork(UNIQUE_WORK_NAME, ExistingPeriodicWorkPolicy.REPLACE, workRequest)
    }

    // Cancels the tagged work if any exists and returns the state of the cancel operation
    fun stopPeriodic(): LiveData<Operation.State>? {

        // get() blocks the calling thread until WorkManager answers. Work that has finished but is
        // still tracked also counts as existing, and any exception is logged and treated as no
        // work.
        var isWorkExists: Boolean = try {
            val get = WorkManager.getInstance(EPApplication.epApp.applicationContext).getWorkInfosByTag(WORK_TAG).get()
            get.isNotEmpty()
        }catch (e:Exception){
            Log.e("Synchronization", "$TAG. isWorkExists", e)
            false
        }
        // The cancel state is returned only when tagged work was found, so callers must handle a
        // null result.
        if(isWorkExists) {
            return WorkManager
                .getInstance(EPApplication.epApp.applicationContext)
                .cancelAllWorkByTag(WORK_TAG)
                .state
        }
        return null
    }

}
