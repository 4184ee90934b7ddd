/*
 * A coroutine exception handler that logs any exception it receives under the service tag. Because
 * its key is CoroutineExceptionHandler.Key, adding it to a scope's context makes it that scope's
 * handler.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.extension.extendedLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * exception handler for use into scopes, logs the exception
 */
class WSSocketApiServiceExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.extendedLog(WSSocketApiService.TAG)
    }
}
