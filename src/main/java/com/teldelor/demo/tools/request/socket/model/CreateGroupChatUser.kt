package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * A user added to a group chat by id only.
 */
internal class CreateGroupChatUser(
    @a_2
    @c_2("id")
    val id: Long
)
