/*
 * The sealed base of socket payloads. It holds the action, which is serialized under the key
 * "action".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

sealed class RequestData(
    @Expose @SerializedName("action") private val action: WsActionRequest
)
