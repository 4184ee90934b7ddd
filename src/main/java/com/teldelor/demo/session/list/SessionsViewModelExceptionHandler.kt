/*
 * Coroutine exception handler that only logs an uncaught exception, with the failing coroutine's
 * context, under the view model's tag. The caller must pass CoroutineExceptionHandler.Key so the
 * context can find it.
 */
package com.teldelor.demo.session.list

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SessionsViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(SessionsViewModel.TAG, "coroutine: $context", exception)
    }
}
