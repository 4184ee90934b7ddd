/*
 * Changes one member's role in a group chat. It adds "user" and "role" to the GroupChatChange
 * built with the SetGroupChatRole action.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ChatAccountRole
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class SetGroupChatRole(
    correspondent: String,
    @Expose @SerializedName("user") val user: Long,
    @SerializedName("role") val role: ChatAccountRole
) : GroupChatChange(correspondent, WsActionRequest.SetGroupChatRole)
