package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.SerializedName as c_2

/**
 * A message received on the socket. WsResponseDeserializer picks the concrete type from the action
 * field (and, for chat events, from status); WSEventManager handles each kind.
 */
sealed class WsResponse {

    @c_2("action")
    val action: WsActionResponse? = null

    @c_2("status")
    val status: Status? = null

    @c_2("code")
    val errorCode: Int? = null

    @c_2("err")
    val errorMessage: String? = null

    enum class Status {
        @c_2("success")
        Success,

        @c_2("error")
        Error,

        @c_2("new")
        New,

        @c_2("delete")
        Delete
    }

    abstract class WsUserInfoResponse : WsResponse() {
        @c_2("user_info")
        val userInfo: UserInfoData? = null
    }

    abstract class WsMessageResponse : WsResponse() {
        @c_2("data")
        val data: UserChatMessageEntity? = null
    }

    abstract class WsRemoveChatResponse : WsResponse() {
        @c_2("data")
        val data: RemoveChatData? = null
    }

    abstract class WsReadChatResponse : WsResponse() {
        @c_2("data")
        val data: ReadChatData? = null
    }

    abstract class WsChatsListResponse : WsResponse() {
        @c_2("chats")
        val chats: List<UserChatCardEntity>? = null

        @c_2("isLastPage")
        val isLastPage: Boolean = true
    }

    abstract class WsMessagesListResponse : WsResponse() {
        @c_2("messages")
        val messages: List<UserChatMessageEntity>? = null

        @c_2("isGroup")
        val isGroup: Boolean = false

        @c_2("offset")
        val offset: String? = null

        @c_2("lastEvaluatedKey")
        val lastEvaluatedKey: String? = null

        @c_2("correspondent")
        val correspondent: String? = null
    }

    abstract class WsGroupChat : WsResponse() {
        @c_2("data")
        val data: UserChatCardEntity? = null
    }

    abstract class WsGroupChatDelete : WsResponse() {
        @c_2("data")
        val data: UserChatCardEntity? = null
    }

    /**
     * Answer to an analytic statistic: uuid names the statistic the server stored.
     */
    abstract class WsResponseShort : WsResponse() {
        @c_2("uuid")
        val uuid: String? = null
    }

    class WsUserInfo : WsUserInfoResponse()

    class WsNewMessage : WsMessageResponse()

    class WsRemoveChat : WsRemoveChatResponse()

    class WsReadMessage : WsReadChatResponse()

    class WsChatsList : WsChatsListResponse()

    class WsChatMessages : WsMessagesListResponse()

    class WsChat : WsGroupChat()

    class WsChatNew : WsGroupChat()

    class WsChatDelete : WsGroupChatDelete()

    class WsRemoveMessage : WsResponse() {
        @c_2("data")
        val data: RemoveChatMessage? = null
    }

    class WsOnlineStat : WsResponseShort()

    class WsNotificationStat : WsResponseShort()

    class WsSignOut : WsResponse()

    class WsPong : WsResponse()

    class None(val error: WsActionError? = null) : WsResponse()
}
