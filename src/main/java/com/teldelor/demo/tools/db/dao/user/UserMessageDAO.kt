/*
 * Room DAO for chat messages in user_message. It reads messages by chat as observable Flows, finds
 * rows by id or uuid, lists rows whose send or read-send progress flag is 1 for later processing,
 * applies partial updates, and deletes rows by uuid or by chat id.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.update.UserChatReadSendProgressUpdate
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMessageDAO : BaseDAOInterface<UserChatMessageEntity>() {
    abstract fun deleteByUUId(key: String?)

    abstract fun removeByCorrespondent(correspondent: String?)

    /**
     * Returns null when no row has this id, so callers must handle absence.
     */
    @Query("SELECT * FROM user_message WHERE id=:id")
    abstract fun getById(id: Long): UserChatMessageEntity?

    abstract fun insertInTransaction(messages: List<UserChatMessageEntity>)

    /**
     * Bulk variant keyed on uuid; each string becomes one bind argument, and an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM user_message WHERE uuid IN (:list)")
    abstract fun deleteByUUId(list: List<String>)

    /**
     * Selects the uuid column itself, so the result is the same string when a matching row exists
     * and null otherwise, which makes it a cheap existence check.
     */
    @Query("SELECT uuid FROM user_message WHERE uuid=:uuid")
    abstract fun getByUUID(uuid: String?): String?

    @Query("SELECT correspondent FROM user_message WHERE chat_id=:chatId ORDER BY link DESC LIMIT 1")
    abstract fun lastMessageKey(chatId: String?): String?

    @Update
    abstract fun updateChatMessage(updates: List<UserChatReadSendProgressUpdate>): Int

    @Transaction
    @Query("SELECT * FROM user_message WHERE chat_id=:chatID ORDER BY createtime")
    abstract fun messagesForChat(chatID: String?): Flow<List<MessageOwner>>

    /**
     * Despite its name, the id is matched against chat_id, so this yields the same rows as
     * messagesForChat, but as plain entities without MessageOwner wrapping.
     */
    @Query("SELECT * FROM user_message WHERE chat_id=:id ORDER BY createtime")
    abstract fun messagesForAccount(id: String?): Flow<List<UserChatMessageEntity>>

    /**
     * One-shot list, not a Flow, of rows whose sendprogress equals 1, with every column named
     * explicitly for mapping onto the entity.
     */
    @Query("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE sendprogress=1")
    abstract fun unsentMessages(): List<UserChatMessageEntity>

    /**
     * Same column list as unsentMessages, but it filters on readsendprogress equal to 1, so a row
     * can appear in both results when both flags are 1.
     */
    @Query("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message WHERE readsendprogress=1")
    abstract fun unconfirmedReadMessages(): List<UserChatMessageEntity>

    @Query("SELECT `user_message`.`uuid` AS `uuid`, `user_message`.`chat_id` AS `chat_id`, `user_message`.`direction` AS `direction`, `user_message`.`message` AS `message`, `user_message`.`isRead` AS `isRead`, `user_message`.`createtime` AS `createtime`, `user_message`.`correspondent` AS `correspondent`, `user_message`.`link` AS `link`, `user_message`.`id` AS `id`, `user_message`.`isSystem` AS `isSystem`, `user_message`.`systemType` AS `systemType`, `user_message`.`group_message_data` AS `group_message_data`, `user_message`.`owner_id` AS `owner_id`, `user_message`.`owner_id_long` AS `owner_id_long`, `user_message`.`sendprogress` AS `sendprogress`, `user_message`.`readsendprogress` AS `readsendprogress` FROM user_message")
    abstract override fun getAll(): Flow<List<UserChatMessageEntity>>

    /**
     * Deletes by chat_id, not by card or message id: every message in each listed chat is removed,
     * and an empty list removes nothing.
     */
    @Query("DELETE FROM user_message WHERE chat_id IN (:ids)")
    abstract fun removeByListCardId(ids: List<String>)
}
