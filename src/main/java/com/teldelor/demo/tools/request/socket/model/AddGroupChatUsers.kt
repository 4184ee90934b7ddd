/*
 * Request carrying CreateGroupChatUser entries for a correspondent with the AddGroupChatUsers
 * action; its constructor takes users before correspondent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class AddGroupChatUsers(
    @Expose
    @SerializedName("users")
    val users: List<CreateGroupChatUser>,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.AddGroupChatUsers)
