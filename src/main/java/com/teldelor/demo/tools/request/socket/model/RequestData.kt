package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Sealed, so every payload type is declared in this module. Each subclass fixes its own action.
 */
sealed class RequestData(
    @a_2 @c_2("action") private val action: WsActionRequest
)
