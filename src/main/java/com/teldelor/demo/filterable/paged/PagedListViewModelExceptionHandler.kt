/*
 * Logs coroutine exceptions at error level, tagged with the view model's class name and including
 * the failing coroutine's context.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class PagedListViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: PagedListViewModel<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is only logged and is not rethrown here.
        Log.e(viewModel::class.java.simpleName, "coroutine: $context", exception)
    }
}
