package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * sends ping request
 */
fun WSSocketApiService.sendTickerPing() {
    // The send result is ignored, so a failed ping goes unreported.
    socketService.send(SendMessageRequest.getPing())
}

// One ping tick, run on a background dispatcher
internal suspend fun WSSocketApiService.startTickerPingWork() {
    // Runs a single tick per call; any repetition must come from the caller.
    withContext(Dispatchers.IO) {
        sendTickerPing()
    }
}
