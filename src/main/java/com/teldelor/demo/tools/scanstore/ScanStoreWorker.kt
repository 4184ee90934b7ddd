/*
 * Background WorkManager job that sends stored scans. On the Default dispatcher, it prepares the
 * app delegate from the application singleton and calls scanStoreManager.sendScans(). It returns
 * success once that call completes. The exception handler logs an error and records it to
 * Crashlytics.
 */
package com.teldelor.demo.tools.scanstore

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Keep
class ScanStoreWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object {
        private val TAG = ScanStoreWorker::class.java.simpleName
    }

    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "handler", exception)
        FirebaseCrashlytics.getInstance().recordException(exception)
    }

    private val contextDefault = Dispatchers.Default + errorHandler

    override suspend fun doWork(): Result = withContext(contextDefault) {
        Log.d(TAG, "Process")
        val app: AppDelegate = EPApplication.epApp.prepareAppDelegate()
        app.scanStoreManager.sendScans()
        // Success is returned whenever sendScans returns. An exception thrown by sendScans
        // propagates out of withContext and out of doWork.
        return@withContext Result.success()
    }
}
