/*
 * Coroutine exception handler that only logs an uncaught exception under the MainViewModel tag,
 * with the failing context in the message, and does not rethrow.
 */
package com.teldelor.demo.main

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The only value of this key type is CoroutineExceptionHandler's companion Key, so the element
 * fills the handler slot of any context it joins.
 */
class MainViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(MainViewModel.TAG, "context: $context", exception)
    }
}
