package com.teldelor.libraries.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.yield

/**
 * Runs one block at a time: [cancelPreviousThenRun] cancels a block still running and runs the new
 * one; [joinPreviousOrRun] waits for the running block and returns its result instead of starting
 * another. A block gives a [T], or null where its caller allows nothing to show yet.
 */
class ControlledRunner<T> {

    private val activeTask = AtomicReference<Deferred<Any?>?>(null)

    @Suppress("UNCHECKED_CAST")
    suspend fun <R : T?> cancelPreviousThenRun(block: suspend () -> R): R {
        activeTask.get()?.cancelAndJoin()
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val result: R
            while (true) {
                if (!activeTask.compareAndSet(null, newTask)) {
                    activeTask.get()?.cancelAndJoin()
                    yield()
                } else {
                    result = newTask.await()
                    break
                }
            }
            result
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun <R : T?> joinPreviousOrRun(block: suspend () -> R): R {
        activeTask.get()?.let { return it.await() as R }
        return coroutineScope {
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val result: R
            while (true) {
                if (!activeTask.compareAndSet(null, newTask)) {
                    val current = activeTask.get()
                    if (current != null) {
                        newTask.cancel()
                        result = current.await() as R
                        break
                    } else {
                        yield()
                    }
                } else {
                    result = newTask.await()
                    break
                }
            }
            result
        }
    }
}
