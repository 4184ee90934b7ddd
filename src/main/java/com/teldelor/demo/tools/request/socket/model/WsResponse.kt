/*
 * Models every socket message as one sealed hierarchy. The shared fields action, status, code and
 * err sit on the base, abstract families add the payload field for a group of messages, and the
 * final leaf classes mark which kind was received. Gson writes the fields by reflection, so the
 * initial values only stand when a key is missing.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.SerializedName

/**
 * A message received on the socket. WsResponseDeserializer picks the concrete type from the action
 * field (and, for chat events, from status); WSEventManager handles each kind.
 */
sealed class WsResponse {

    @SerializedName("action")
    val action: WsActionResponse? = null

    @SerializedName("status")
    val status: Status? = null

    /**
     * The JSON keys code and err differ from the property names. A property can be renamed, but
     * changing the annotation changes which key is read.
     */
    @SerializedName("code")
    val errorCode: Int? = null

    @SerializedName("err")
    val errorMessage: String? = null

    /**
     * Constants map from lowercase JSON strings. A string not listed here leaves status null.
     */
    enum class Status {
        @SerializedName("success")
        Success,

        @SerializedName("error")
        Error,

        @SerializedName("new")
        New,

        @SerializedName("delete")
        Delete
    }

    abstract class WsUserInfoResponse : WsResponse() {
        @SerializedName("user_info")
        val userInfo: UserInfoData? = null
    }

    abstract class WsMessageResponse : WsResponse() {
        @SerializedName("data")
        val data: UserChatMessageEntity? = null
    }

    abstract class WsRemoveChatResponse : WsResponse() {
        @SerializedName("data")
        val data: RemoveChatData? = null
    }

    abstract class WsReadChatResponse : WsResponse() {
        @SerializedName("data")
        val data: ReadChatData? = null
    }

    abstract class WsChatsListResponse : WsResponse() {
        @SerializedName("chats")
        val chats: List<UserChatCardEntity>? = null

        /**
         * Defaults to true, so a reply without the key reads as the last page.
         */
        @SerializedName("isLastPage")
        val isLastPage: Boolean = true
    }

    abstract class WsMessagesListResponse : WsResponse() {
        @SerializedName("messages")
        val messages: List<UserChatMessageEntity>? = null

        @SerializedName("isGroup")
        val isGroup: Boolean = false

        @SerializedName("offset")
        val offset: String? = null

        @SerializedName("lastEvaluatedKey")
        val lastEvaluatedKey: String? = null

        @SerializedName("correspondent")
        val correspondent: String? = null
    }

    abstract class WsGroupChat : WsResponse() {
        @SerializedName("data")
        val data: UserChatCardEntity? = null
    }

    /**
     * This family has the same payload type as WsGroupChat but is kept separate. As a result, a
     * type check on WsGroupChat never matches WsChatDelete.
     */
    abstract class WsGroupChatDelete : WsResponse() {
        @SerializedName("data")
        val data: UserChatCardEntity? = null
    }

    /**
     * Answer to an analytic statistic: uuid names the statistic the server stored.
     */
    abstract class WsResponseShort : WsResponse() {
        @SerializedName("uuid")
        val uuid: String? = null
    }

    class WsUserInfo : WsUserInfoResponse()

    class WsNewMessage : WsMessageResponse()

    class WsRemoveChat : WsRemoveChatResponse()

    class WsReadMessage : WsReadChatResponse()

    class WsChatsList : WsChatsListResponse()

    class WsChatMessages : WsMessagesListResponse()

    class WsChat : WsGroupChat()

    /**
     * WsChat and WsChatNew share one payload and differ only by class, which is what tells the
     * received action apart.
     */
    class WsChatNew : WsGroupChat()

    class WsChatDelete : WsGroupChatDelete()

    /**
     * Unlike the other leaves, this one declares its payload directly instead of through an
     * abstract family.
     */
    class WsRemoveMessage : WsResponse() {
        @SerializedName("data")
        val data: RemoveChatMessage? = null
    }

    class WsOnlineStat : WsResponseShort()

    class WsNotificationStat : WsResponseShort()

    class WsSignOut : WsResponse()

    /**
     * WsSignOut and WsPong carry no payload; only the shared base fields get filled.
     */
    class WsPong : WsResponse()

    /**
     * None is the only leaf with a constructor parameter. Because error has a default, a
     * no-argument constructor also exists.
     */
    class None(val error: WsActionError? = null) : WsResponse()
}
