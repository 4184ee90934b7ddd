/*
 * Coroutine exception handler that logs any uncaught coroutine failure at error level, tagged with
 * the view model's simple class name and including the coroutine context; it only logs and does
 * not rethrow.
 */
package com.teldelor.demo.filterable

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class SpecialExceptionHandler(private val model: FilterableViewModel<*>) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = model::class.java.simpleName

        Log.e(tag, "coroutine: $context", exception)
    }
}
