/*
 * Deletes a message. The correspondent goes to GroupChatChange with the RemoveMessage action, and
 * isGroup defaults to true.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

internal class RemoveMessage(
    correspondent: String,
    @SerializedName("correspondent_id") val chatId: String?,
    @SerializedName("isGroup") val isGroup: Boolean = true
) : GroupChatChange(correspondent, WsActionRequest.RemoveMessage)
