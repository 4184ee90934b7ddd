/*
 * Requests a page of chat messages over the socket and returns the Boolean from the send call.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.SendMessageRequest

/**
 * send request chat messages, returns whether the request was sent
 */
fun WSSocketApiService.requestChatMessages(
    correspondent: String,
    lastKey: String?,
    isGroup: Boolean
): Boolean {
    // A null lastKey means a first load, which sends an empty key, messagesLimitMax and a false
    // final argument; otherwise it sends the key, messagesLimit and true.
    return socketService.send(
        SendMessageRequest.chatMessages(
            correspondent,
            lastKey ?: "",
            isGroup,
            if (lastKey == null) WSSocketApiService.messagesLimitMax else WSSocketApiService.messagesLimit,
            lastKey != null
        )
    )
}
