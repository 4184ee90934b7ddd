/*
 * One page of chat messages: the count and scount totals, an optional list of messages and the
 * lastEvaluatedKey exposed as lastKey through LastKeyInterface; missing fields stay zero or null.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.LastKeyInterface
import com.google.gson.annotations.SerializedName

data class ChatMessagesResponse (
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("scount")
    val countAll: Int = 0,
    @SerializedName("lastEvaluatedKey")
    override val lastKey: String? = null,
    @SerializedName("messages")
    val messages: List<UserChatMessageEntity>? = null,
) : LastKeyInterface
