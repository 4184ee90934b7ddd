/*
 * Scarlet WebSocket interface: connection events and decoded WsResponse messages arrive as RxJava
 * Flowables, and send hands any object to the socket and reports a Boolean.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.tinder.scarlet.ws.Receive
import io.reactivex.Flowable

interface WsService {
    @Receive
    fun observeEvents(): Flowable<com.tinder.scarlet.WebSocket.Event>

    @Receive
    fun observeMessage(): Flowable<WsResponse>

    @com.tinder.scarlet.ws.Send
    fun send(message: Any): Boolean
}
