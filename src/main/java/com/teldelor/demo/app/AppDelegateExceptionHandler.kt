/*
 * Logs each coroutine failure it receives at error level under the AppDelegate tag, along with the
 * coroutine context.
 */
package com.teldelor.demo.app

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AppDelegateExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Only logs; the exception is not rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppDelegate", "coroutineContext: $context", exception)
    }
}
