/*
 * The payload for removing a direct chat. When "chat" is omitted it is derived from the
 * correspondent, so "42" gives "chat_42".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class RemoveChat(
    @Expose @SerializedName("correspondent_id") val correspondent: String,
    @Expose @SerializedName("chat") val chat: String = "chat_$correspondent"
) : RequestData(WsActionRequest.RemoveChat)
