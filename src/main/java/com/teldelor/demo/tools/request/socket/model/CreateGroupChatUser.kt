package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user added to a group chat by id only.
 */
internal class CreateGroupChatUser(
    @Expose
    @SerializedName("id")
    val id: Long
)
