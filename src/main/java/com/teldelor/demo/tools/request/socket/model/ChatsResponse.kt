/*
 * Wraps the chat card list read from the JSON field "chats", or null if the field is absent.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.google.gson.annotations.SerializedName

data class ChatsResponse (
    @SerializedName("chats")
    val chats: List<UserChatCardEntity>? = null,
)
