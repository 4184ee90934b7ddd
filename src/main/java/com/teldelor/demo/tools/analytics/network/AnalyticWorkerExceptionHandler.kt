/*
 * Coroutine exception handler for AnalyticWorker's contexts that logs any uncaught throwable with
 * its stack trace under the "AnalyticWorker" tag.
 */
package com.teldelor.demo.tools.analytics.network

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AnalyticWorkerExceptionHandler(handler: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(handler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only logs. The exception is not rethrown.
        Log.e("AnalyticWorker", "handled", exception)
    }
}
