/*
 * Wraps any RequestData payload in an envelope whose "message" defaults to "sendmessage". The
 * companion factories are the single place that picks the payload class and its action for each
 * socket operation. Some factories reorder or rename their arguments before passing them on, so
 * check each mapping before changing a signature.
 */
package com.teldelor.demo.tools.request.socket.model

import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendMessageRequest(
    @Expose @SerializedName("data") private val data: RequestData,
    @Expose @SerializedName("message") private val message: String = "sendmessage",
) {
    companion object {
        fun getPing() =
            SendMessageRequest(Ping())

        fun getUpdateUserInfo() =
            SendMessageRequest(UserInfo())

        fun getChatsList() =
            SendMessageRequest(ChatsList())

        fun chatMessages(to: String, offset: String, isGroup: Boolean, limit: Int, loadMore: Boolean = true) =
            SendMessageRequest(ChatMessages(loadMore, limit, offset, isGroup, to))

        fun newMessage(chatMessage: UserChatMessageEntity, isGroup: Boolean, chatName: String?) =
            SendMessageRequest(NewMessage(chatMessage, isGroup, chatName))

        fun messageSetRead(chatMessage: UserChatMessageEntity) =
            SendMessageRequest(ReadMessage(chatMessage.correspondent))

        /**
         * A group chat is removed as a GroupChatChange with the RemoveGroupChat action. A direct
         * chat goes through RemoveChat, which derives "chat_<id>".
         */
        fun removeChat(chat: String, isGroup: Boolean) = when (isGroup) {
            true -> SendMessageRequest(GroupChatChange(chat, WsActionRequest.RemoveGroupChat))
            false -> SendMessageRequest(RemoveChat(chat))
        }

        /**
         * The message id becomes the correspondent and chat becomes chatId. isGroup keeps its
         * default of true, even for direct chats.
         */
        fun deleteMessage(message: String, chat: String?) =
            SendMessageRequest(RemoveMessage(message, chat))

        /**
         * The arguments are reversed here, because SetGroupChatName takes the name first and the
         * chat second.
         */
        fun setGroupChatName(chat: String, name: String) =
            SendMessageRequest(SetGroupChatName(name, chat))

        fun setGroupChatRole(chat: String, user: Long, role: ChatAccountRole) =
            SendMessageRequest(SetGroupChatRole(chat, user, role))

        fun createGroupChat(title: String, list: List<UserGroupInfoData>) =
            SendMessageRequest(CreateGroupChat(title, list))

        /**
         * Leaving a chat reuses GroupChatChange with the LeaveChat action instead of a dedicated
         * class.
         */
        fun leaveChat(id: String) =
            SendMessageRequest(GroupChatChange(id, WsActionRequest.LeaveChat))

        /**
         * Each user id is wrapped in one CreateGroupChatUser, in the same order. An empty list
         * sends an empty list.
         */
        fun addGroupChatUsers(chat: String, users: List<Long>) =
            SendMessageRequest(
                AddGroupChatUsers(users.map { CreateGroupChatUser(it) }, chat)
            )

        fun addChatUsers(chat: String, users: List<GroupChatUser>) =
            SendMessageRequest(AddChatUsers(chat, users))

    }
}
