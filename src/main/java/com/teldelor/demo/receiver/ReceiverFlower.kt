/*
 * Turns broadcasts for the given actions into a StateFlow: the receiver registers on construction,
 * each broadcast is mapped by the suspending function in a main-thread coroutine, and close()
 * unregisters it.
 */
package com.teldelor.demo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReceiverFlower<T>(
    private val context: Context,
    initialValue: T,
    private val mapFunction: suspend (context: Context, intent: Intent) -> T,
    vararg filterActions: String
) {

    private val _events = MutableStateFlow(initialValue)
    val flow: StateFlow<T> = _events.asStateFlow()

    private var latestBroadcast = 0L

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceiveChanges(context, intent)
        }
    }

    init {
        context.registerReceiver(
            broadcastReceiver,
            IntentFilter().apply {
                filterActions.forEach {
                    addAction(it)
                }
            }
        )
    }

    private fun onReceiveChanges(context: Context, intent: Intent) {
        // Ids order the mappings: if broadcast 1 finishes mapping after broadcast 2, its id 1 no
        // longer equals latestBroadcast 2, so its stale result is dropped.
        val broadcastId = ++latestBroadcast
        MainScope().launch {
            val value = mapFunction.invoke(context, intent)
            if (broadcastId == latestBroadcast) _events.value = value
        }
    }

    fun close() {
        // New broadcasts no longer reach the flow after this, and it keeps its last value.
        context.unregisterReceiver(broadcastReceiver)
    }
}
