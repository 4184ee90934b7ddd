package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.google.gson.annotations.SerializedName as c_2

data class ChatsResponse (
    @c_2("chats")
    val chats: List<UserChatCardEntity>? = null,
)
