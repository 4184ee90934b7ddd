/*
 * Builds the outgoing new-message payload from a stored chat message. It inherits the NewMessage
 * action from RequestData, so the JSON carries "action" next to the exposed fields.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

internal class NewMessage(
    @Expose @SerializedName("to") val receiver: String,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("create") val timestamp: Long?,
    @Expose @SerializedName("uuid") val uuid: String?,
    @Expose @SerializedName("isGroup") val isGroup: Boolean,
    @Expose @SerializedName("user_info") val userInfo: UserInfoData = UserInfoData()
) : RequestData(WsActionRequest.NewMessage) {
    /**
     * A missing chatId becomes an empty receiver, and a missing createtime becomes the current
     * time. The time is cut to whole epoch seconds, so 0.9 seconds past a second is dropped. The
     * chat name goes out as user_info with a null image.
     */
    constructor(chat: UserChatMessageEntity, isGroup: Boolean, chatName: String?) : this(
        chat.chatId ?: "",
        chat.message,
        (chat.createtime ?: ZonedDateTime.now()).toInstant().epochSecond,
        chat.uuid,
        isGroup,
        UserInfoData(null, chatName)
    )
}
