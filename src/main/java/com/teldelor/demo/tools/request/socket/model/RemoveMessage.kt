package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * isGroup defaults to true. The correspondent goes to GroupChatChange with the RemoveMessage
 * action.
 */
internal class RemoveMessage(
    correspondent: String,
    @c_2("correspondent_id") val chatId: String?,
    @c_2("isGroup") val isGroup: Boolean = true
) : GroupChatChange(correspondent, WsActionRequest.RemoveMessage)
