/*
 * Packs a notification id, optional uuid, event id and account id into WorkManager input data and
 * enqueues a one-shot SendRequestWorker job that retries with exponential backoff. The companion
 * keeps a lazily created shared instance and a guard that enqueues only when the id is
 * non-negative and both ids are present.
 */
package com.teldelor.demo.synchronization

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.teldelor.demo.app.EPApplication
import java.util.concurrent.TimeUnit

class SynchroManager {

    /**
     * The input keys come from SendRequestWorker's constants, and a null uuid is stored as a null
     * string value. After a failure, retries start 10 seconds apart and the wait grows
     * exponentially.
     */
    fun notificationRead(id:Int,  uuid:String?, eventId:Long, userId:Long) {
        val builder = Data.Builder()
        builder.putInt(SendRequestWorker.NOTIFICATION_ID, id)
        builder.putLong(SendRequestWorker.EVENT_ID, eventId)
        builder.putString(SendRequestWorker.NOTIFICATION_UUID, uuid)
        builder.putLong(SendRequestWorker.ACCOUNT_ID, userId)
        val workRequest = OneTimeWorkRequest.Builder(SendRequestWorker::class.java)
            .setInputData(builder.build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        // Each call enqueues a separate job because this is a plain enqueue, not unique work, even
        // when the same notification id is used.
        WorkManager.getInstance(EPApplication.epApp.applicationContext).enqueue(workRequest)
    }

    companion object {
        private const val TAG = "SynchroManager"
        @Volatile
        private var instance: SynchroManager? = null

        /**
         * Returns the cached instance, or creates and stores one while holding the companion's
         * lock.
         */
        fun getInstance(): SynchroManager {
            return instance ?: synchronized(this) {
                SynchroManager().also { instance = it }
            }
        }

        /**
         * Calls with a negative id or a null id are dropped silently. For example, (5, null, 7)
         * enqueues nothing, while (0, 3, 7) enqueues a job with a null uuid.
         */
        fun confirmNotificationReaded(id:Int,
                                      eventId:Long?,
                                      userId:Long?,
                                      uuid:String? = null) {
            if(id >= 0 && eventId != null && userId != null)
                getInstance().notificationRead(id, uuid, eventId, userId)
        }

        private const val UNIQUE_WORK_NAME = TAG + " request synchronization work name"
    }

}
