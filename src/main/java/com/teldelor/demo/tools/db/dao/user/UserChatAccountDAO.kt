package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.user.UserChatAccountEntity
import kotlinx.coroutines.flow.Flow

/**
 * Participants of group chats, keyed by chat (correspondent_id) and account id.
 */
@Dao
abstract class UserChatAccountDAO : BaseDAOInterface<UserChatAccountEntity>() {
    @Query("SELECT * FROM user_group_chat_account")
    abstract override fun getAll(): Flow<List<UserChatAccountEntity>>

    @Query("DELETE FROM user_group_chat_account WHERE correspondent_id = :chatId")
    abstract fun removeForChat(chatId: String)

    /**
     * The participants of a chat, each with the visitor account of the same id and, when that
     * account belongs to an exhibitor, the exhibitor's account.
     */
    @Transaction
    @Query("SELECT user_group_chat_account.*, visitor.id AS visitorId, exhibitor.account AS exhibitorId FROM user_group_chat_account LEFT JOIN visitor ON visitor.id = user_group_chat_account.id LEFT JOIN exhibitor ON exhibitor.id = visitor.exhibitor WHERE user_group_chat_account.correspondent_id = :chatId ORDER BY user_group_chat_account.name COLLATE NOCASE")
    abstract fun chatUsers(chatId: String): Flow<List<ChatGroupParticipant>>
}
