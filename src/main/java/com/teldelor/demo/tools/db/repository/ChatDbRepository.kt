/*
 * Declares the read and write operations on stored chat cards and messages, keyed by message uuid,
 * card id or correspondent string. The interface holds no state and fixes no call order, so what
 * happens on unknown keys or empty lists depends on the implementation.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity

/**
 * Local store of the chat cards and messages that the socket service reads and writes.
 */
interface ChatDbRepository {

    fun updateChatMessage(uuidList: List<String>, inProgress: Boolean, isRead: Boolean): Int

    fun save(messages: List<UserChatMessageEntity>)

    fun save(message: UserChatMessageEntity)

    fun save(chat: UserChatCardEntity)

    /**
     * The nullable return lets an implementation answer with null when it has no title for that
     * correspondent.
     */
    fun accountTitle(correspondent: String): String?

    fun chatsList(): List<String>

    fun unsentMessages(): List<UserChatMessageEntity>

    fun unconfirmedReadMessages(): List<UserChatMessageEntity>

    fun lastMessageKey(id: String): String?

    fun messageByUuid(uuid: String): String?

    fun removeMessageByCorrespondent(corr: String)

    /**
     * Unlike save for a card, add hands a Long back to the caller.
     */
    fun add(chat: UserChatCardEntity): Long

    fun deletedChats(): List<ChatToDelete>

    fun updateDeleteStatus(id: String, status: Boolean): Int

    fun updateToDeleteChats(id: String): Int

    fun removeChatCard(id: String)

    fun removeChatCards(list: List<String>)
}
