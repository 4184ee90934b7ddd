package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

/**
 * Unlike AddGroupChatUsers, correspondent comes first here and users are GroupChatUser.
 */
internal class AddChatUsers(
    correspondent: String,
    @a_2
    @c_2("users")
    val users: List<GroupChatUser>
) : GroupChatChange(correspondent, WsActionRequest.AddChatUsers)
