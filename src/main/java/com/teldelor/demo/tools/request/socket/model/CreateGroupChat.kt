package com.teldelor.demo.tools.request.socket.model

import ec.a_2
import ec.c_2

internal class CreateGroupChat(
    @a_2
    @c_2("name")
    val title: String,
    @a_2
    @c_2("users")
    val users: List<UserGroupInfoData>,
    @a_2
    @c_2("fromApp")
    val fromApp: Boolean = true,
) : RequestData(WsActionRequest.CreateGroupChat)
