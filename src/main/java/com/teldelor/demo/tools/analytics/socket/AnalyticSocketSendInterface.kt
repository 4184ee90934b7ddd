/*
 * Defines a suspending send for messages, plus flows that report successful sends and changes in
 * connection state.
 */
package com.teldelor.demo.tools.analytics.socket

import kotlinx.coroutines.flow.Flow

interface AnalyticSocketSendInterface {

    val onAnalyticInfoSuccess: Flow<String?>
    val onSocketChangeConnectState: Flow<Boolean>

    suspend fun sendAnalyticInfo(message: AnalyticSocketMessage)
}
