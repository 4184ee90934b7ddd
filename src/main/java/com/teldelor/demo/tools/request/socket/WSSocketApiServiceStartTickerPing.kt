package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.SendMessageRequest

/**
 * sends ping request
 */
fun WSSocketApiService.sendTickerPing() {
    // The send result is ignored, so a failed ping goes unreported.
    socketService.send(SendMessageRequest.ping)
}
