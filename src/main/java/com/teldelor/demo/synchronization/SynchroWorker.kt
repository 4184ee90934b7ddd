/*
 * Runs one synchronization pass as a coroutine worker. It prepares the application delegate and
 * succeeds at once when the Room database has no event. Otherwise it builds a Synchronization from
 * the app context, the database, the API url and optional base64 credentials, then runs its task
 * on the IO dispatcher. An exception from that task becomes a failure result, which WorkManager
 * treats as final rather than as a retry.
 */
package com.teldelor.demo.synchronization

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.EPApplication
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SynchroWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    companion object {
        val TAG  = SynchroWorker::class.java.simpleName
    }

     /**
      * Logs uncaught exceptions from coroutines run in these contexts, together with the coroutine
      * context.
      */
     private val handler = CoroutineExceptionHandler { context, exception ->
        Log.e(TAG, "from coroutine: $context", exception)
    }
    override suspend fun doWork(): Result = withContext(Dispatchers.Default + handler) {
        val application = EPApplication.epApp
            .prepareAppDelegate()
        val event = application.dbRoom.event
        // A missing event is reported as success, so the run ends as finished without syncing
        // anything.
        if(event == null)
            return@withContext Result.success()

        val eventId: Long = event
        val synchroHandler = Synchronization(
            applicationContext,
            application.dbRoom,
            application.commonSettings.apiUrl,
            application.commonSettings.serverCredentials?.base64Credentials)

        // This inner block's value is the last expression of the outer block, so it becomes the
        // result of doWork.
        withContext(Dispatchers.IO + handler){
            try {
                synchroHandler.task()
                return@withContext Result.success()
            } catch (e: Exception) {
                Log.e("Synchronization", "$TAG. synchroHandler.task()", e)
                return@withContext Result.failure()
            }
        }
    }

}
