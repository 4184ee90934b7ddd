package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.WsResponse
import com.tinder.scarlet.ws.Receive as a_2
import io.reactivex.Flowable as b_2

/**
 * Events and decoded WsResponse messages are observed as separate streams.
 */
interface WsService {
    @a_2
    fun observeEvents(): b_2<com.tinder.scarlet.WebSocket.Event>

    @a_2
    fun observeMessage(): b_2<WsResponse>

    @com.tinder.scarlet.ws.Send
    fun send(message: Any): Boolean
}
