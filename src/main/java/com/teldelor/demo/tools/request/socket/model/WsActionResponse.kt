/*
 * Lists the actions a server message can carry in its "action" field. WsResponseDeserializer maps
 * each one to a WsResponse subtype. Pong, Chat, OnlineStat and NotificationStat appear only here,
 * and the group-chat actions appear only in WsActionRequest.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class WsActionResponse {

    @SerializedName("userInfo")
    UserInfo,

    @SerializedName("message")
    NewMessage,

    @SerializedName("remove_chat")
    RemoveChat,

    @SerializedName("read")
    ReadMessage,

    @SerializedName("signout")
    SignOut,

    @SerializedName("chatsList")
    ChatsList,

    @SerializedName("getChatMessages")
    ChatMessages,

    @SerializedName("pong")
    Pong,

    @SerializedName("chat")
    Chat,

    @SerializedName("remove_message")
    RemoveMessage,

    @SerializedName("setOnlineStat")
    OnlineStat,

    @SerializedName("setNotificationStat")
    NotificationStat
}
