package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.request.socket.model.WsResponse
import ke.a_2
import we.b_2

/**
 * Events and decoded WsResponse messages are observed as separate streams.
 */
interface WsService {
    @a_2
    fun observeEvents(): b_2<ie.b_2>

    @a_2
    fun observeMessage(): b_2<WsResponse>

    @ke.b_2
    fun send(message: Any): Boolean
}
