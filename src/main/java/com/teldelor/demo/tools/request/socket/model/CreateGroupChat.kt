package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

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
