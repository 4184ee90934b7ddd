/*
 * Lists the actions a socket request can name. Gson writes each constant as the string in its
 * SerializedName, not as the constant name, so snake_case and camelCase wire names sit side by
 * side.
 */
package com.teldelor.demo.tools.request.socket.model

import com.google.gson.annotations.SerializedName

enum class WsActionRequest {

    @SerializedName("userInfo")
    UserInfo,

    @SerializedName("message")
    NewMessage,

    @SerializedName("remove_chat")
    RemoveChat,

    /**
     * Sent as "disbandChat", a name that does not follow from the constant.
     */
    @SerializedName("disbandChat")
    RemoveGroupChat,

    @SerializedName("read")
    ReadMessage,

    @SerializedName("signout")
    SignOut,

    @SerializedName("chatsList")
    ChatsList,

    @SerializedName("getChatMessages")
    ChatMessages,

    /**
     * Request-only action, with no matching constant in WsActionResponse.
     */
    @SerializedName("ping")
    Ping,

    @SerializedName("createGroupChat")
    CreateGroupChat,

    @SerializedName("setGroupChatName")
    SetGroupChatName,

    @SerializedName("addChatUsers")
    AddGroupChatUsers,

    @SerializedName("setGroupChatRole")
    SetGroupChatRole,

    // Serialized the same as AddGroupChatUsers
    @SerializedName("addChatUsers")
    AddChatUsers,

    @SerializedName("leaveChat")
    LeaveChat,

    /**
     * Sent as "remove_chat_message", while the response side reads "remove_message".
     */
    @SerializedName("remove_chat_message")
    RemoveMessage
}
