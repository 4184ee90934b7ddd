/*
 * Renames a group chat. The chat id is passed to GroupChatChange with the SetGroupChatName action,
 * and the new name is added under "name".
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class SetGroupChatName(
    @Expose @SerializedName("name") val name: String,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.SetGroupChatName)
