package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

/**
 * The correspondent may be null and is sent as given.
 */
internal class ReadMessage(
    @a_2 @c_2("correspondent") val correspondent: String?,
) : RequestData(WsActionRequest.ReadMessage)
