package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.time.ZonedDateTime

/**
 * Outgoing chat message. The receiver is never null, but may be empty.
 */
internal class NewMessage(
    @a_2 @c_2("to") val receiver: String,
    @a_2 @c_2("message") val message: String?,
    @a_2 @c_2("create") val timestamp: Long?,
    @a_2 @c_2("uuid") val uuid: String?,
    @a_2 @c_2("isGroup") val isGroup: Boolean,
    @a_2 @c_2("user_info") val userInfo: UserInfoData = UserInfoData()
) : RequestData(WsActionRequest.NewMessage) {
    /**
     * A missing chatId sends "". A missing createtime uses the current time in epoch seconds, e.g.
     * 1970-01-01T00:00:10Z gives 10. chatName goes in as the name, with no image.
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
