package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Takes users before correspondent, the reverse of the AddChatUsers argument order.
 */
internal class AddGroupChatUsers(
    @a_2
    @c_2("users")
    val users: List<CreateGroupChatUser>,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.AddGroupChatUsers)
