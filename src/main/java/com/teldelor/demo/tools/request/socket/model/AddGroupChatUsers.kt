package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

/**
 * Takes users before correspondent, the reverse of the AddChatUsers argument order.
 */
internal class AddGroupChatUsers(
    @a_2
    @c_2("users")
    val users: List<CreateGroupChatUser>,
    correspondent: String
) : GroupChatChange(correspondent, WsActionRequest.AddGroupChatUsers)
