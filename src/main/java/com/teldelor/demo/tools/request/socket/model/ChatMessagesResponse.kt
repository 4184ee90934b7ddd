package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.LastKeyInterface
import com.google.gson.annotations.SerializedName as c_2

data class ChatMessagesResponse (
    @c_2("count")
    val count: Int = 0,
    @c_2("scount")
    val countAll: Int = 0,
    @c_2("lastEvaluatedKey")
    override val lastKey: String? = null,
    @c_2("messages")
    val messages: List<UserChatMessageEntity>? = null,
) : LastKeyInterface
