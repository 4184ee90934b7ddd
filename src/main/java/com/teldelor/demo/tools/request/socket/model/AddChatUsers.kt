package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike AddGroupChatUsers, correspondent comes first here and users are GroupChatUser.
 */
internal class AddChatUsers(
    correspondent: String,
    @a_2
    @c_2("users")
    val users: List<GroupChatUser>
) : GroupChatChange(correspondent, WsActionRequest.AddChatUsers)
