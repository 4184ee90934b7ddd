/*
 * Coroutine helpers: instantCombine merges several flows into one list of their latest values,
 * start launches a block, and timer repeats an action in a launched job until the action cancels
 * it through its TimerScope.
 */
package com.teldelor.libraries.utils.extension

import android.util.Log
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@OptIn(ExperimentalCoroutinesApi::class)
inline fun <reified T> instantCombine(vararg flows: Flow<T>): Flow<List<T>> = channelFlow {
    val arr: Array<Pair<Boolean, T?>> = Array(flows.size) { Pair(false, null) }
    flows.forEachIndexed { idx, flow ->
        launch {
            flow.onEach {
                arr[idx] = Pair(true, it)
                // On each emission, this sends the latest values of the flows that have emitted so
                // far, in argument order. For flows A, B and C, A emitting 1 and then C emitting 3
                // gives [1], then [1, 3]. Null values are dropped.
                send(arr.filter { it.first }.mapNotNull { it.second })
            }.launchIn(this)
        }
    }
}

fun CoroutineScope.start(block: suspend CoroutineScope.() -> Unit) {
    launch(block = block)
}

fun CoroutineScope.timer(interval: Long, fixedRate: Boolean = true, action: suspend TimerScope.() -> Unit): Job =
    launch {
        val timer = TimerScope()
        do {
            val t = System.currentTimeMillis()
            // Exceptions from the action are logged and the loop keeps running.
            try {
                timer.action()
            } catch (e: Exception) {
                Log.e("LWTimer task", "", e)
            }
            val exeTime = System.currentTimeMillis() - t
            // Cancellation is checked only after a run, so the current action always completes.
            if (timer.isCanceled) {
                break
            }
            if (fixedRate) {
                // With an interval of 1000 and a 300 ms action, the wait is 700. An action over
                // 1000 ms gives a wait of 0, so runs go back to back.
                var waitTime = interval - exeTime
                waitTime = max(0L, waitTime)
                delay(waitTime)
            } else {
                delay(interval)
            }
            yield()
        } while (true)
    }

/**
 * The receiver of a [timer] action: an action calls [cancel] to end the timer after this run.
 */
class TimerScope {
    var isCanceled: Boolean = false
        private set

    fun cancel() {
        isCanceled = true
    }
}
