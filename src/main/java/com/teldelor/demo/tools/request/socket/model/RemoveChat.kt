package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * chat defaults to "chat_" plus the correspondent, e.g. "42" gives "chat_42".
 */
internal class RemoveChat(
    @a_2 @c_2("correspondent_id") val correspondent: String,
    @a_2 @c_2("chat") val chat: String = "chat_$correspondent"
) : RequestData(WsActionRequest.RemoveChat)
