/*
 * Room data-access object for the user_chat_card table. It handles bulk upserts, soft and hard
 * deletion, and queries for the chat list. Deletion takes two steps. First, updateToDeleteChat
 * sets local_deleted=1, which hides the row from chatsList, getChatCards, getChatCardsBy and
 * getChatCard. Then deletedChatCards lists the flagged rows so that delete or deleteByListId can
 * remove them. Queries that return Flow emit again whenever the tables they read change.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatToDelete
import com.teldelor.demo.tools.db.entity.update.UserChatCardDelete
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserChatCardDAO : BaseDAOInterface<UserChatCardEntity>() {
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, so incoming cards
     * overwrite local values, including local_deleted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertInTransaction(list: List<UserChatCardEntity>)

    @Update
    abstract fun updateDeleteStatus(body: UserChatCardDelete): Int

    /**
     * Returns the number of rows changed. A null id gives id=NULL, which matches nothing in SQL,
     * so the result is 0.
     */
    @Query("UPDATE user_chat_card SET local_deleted=1 WHERE id=:id")
    abstract fun updateToDeleteChat(id: String?): Int

    @Query("SELECT id FROM user_chat_card WHERE local_deleted=0")
    abstract fun chatsList(): List<String>

    @Query("DELETE FROM user_chat_card WHERE id IN (:list)")
    abstract fun deleteByListId(list: List<String>): Int

    /**
     * Supplies the ids and group flags that later hard deletion works from.
     */
    @Query("SELECT id, isGroup FROM user_chat_card WHERE local_deleted=1")
    abstract fun deletedChatCards(): List<ChatToDelete>

    @Query("DELETE FROM user_chat_card WHERE id=:id")
    abstract fun delete(id: String?): Int

    @Query("SELECT `user_chat_card`.`id` AS `id`, `user_chat_card`.`card_name` AS `card_name`, `user_chat_card`.`card_time` AS `card_time`, `user_chat_card`.`userId` AS `userId`, `user_chat_card`.`correspondent` AS `correspondent`, `user_chat_card`.`card_img` AS `card_img`, `user_chat_card`.`type` AS `type`, `user_chat_card`.`isGroup` AS `isGroup`, `user_chat_card`.`message` AS `message`, `user_chat_card`.`folder` AS `folder`, `user_chat_card`.`user_cnt` AS `user_cnt`, `user_chat_card`.`owner` AS `owner`, `user_chat_card`.`messages_cnt` AS `messages_cnt`, `user_chat_card`.`local_deleted` AS `local_deleted`, `user_chat_card`.`local_created` AS `local_created` FROM user_chat_card")
    abstract override fun getAll(): Flow<List<UserChatCardEntity>>

    /**
     * For each card, unreadedCount counts only unread incoming messages (direction=1) in non-group
     * chats, so group cards always get 0. Subquery m1 takes each chat's earliest such message and
     * m2 takes its latest message; SQLite returns the message column from the row that matched MIN
     * or MAX. For example, a direct chat with two unread incoming messages gets unreadedCount 2.
     */
    @Transaction
    @Query("SELECT ucce.*,ucce.id AS visitor_id,ee.account AS exhibitor_id,\n        SUM(CASE WHEN ucce.isGroup=0 AND ucme.isRead=0 AND ucme.direction=1 THEN 1 ELSE 0 END) AS `unreadedCount`,\n        m1.time AS `unreadTime`,\n        m1.message AS `unreadMessage`,\n        m2.time as `lastTime`,\n        m2.message AS `lastMessage` \n    FROM user_chat_card ucce\n    LEFT JOIN user_message ucme ON ucme.chat_id=ucce.id \n    LEFT JOIN exhibitor ee ON ucce.id=ee.id AND ucce.type='Exhibitor' \n    LEFT JOIN (\n        SELECT ucme1.chat_id, MIN(ucme1.createtime) AS `time`,ucme1.message \n        FROM user_message ucme1\n        JOIN user_chat_card ucce1 ON ucce1.id=ucme1.chat_id \n        WHERE ucme1.isRead=0 AND ucme1.direction=1 AND ucce1.isGroup=0 \n        GROUP BY ucme1.chat_id) m1 ON m1.chat_id=ucce.id \n    LEFT JOIN (\n        SELECT ucme2.chat_id,MAX(ucme2.createtime) AS `time`,ucme2.message \n        FROM user_message ucme2\n        JOIN user_chat_card ucce2 ON ucce2.id=ucme2.chat_id \n        GROUP BY ucme2.chat_id) m2 ON m2.chat_id=ucce.id \n    WHERE ucce.local_deleted=0 \n    GROUP BY ucce.id")
    abstract fun getChatCards(): Flow<List<ChatCardHelper>>

    @Transaction
    @Query("SELECT uce.*,uce.id AS visitor_id, e.account AS exhibitor_id  \n    FROM user_chat_card uce \n    LEFT JOIN exhibitor e ON uce.id=e.id AND uce.type='Exhibitor'  \n    WHERE uce.local_deleted=0 AND uce.id=:chatId\n    ")
    abstract fun getChatCardsBy(chatId: String?): Flow<ChatGroupCardHelper>

    /**
     * Same columns as getChatCards, but the summary fields are fixed at 0 or NULL, so no message
     * aggregation runs. Returns null when the id is missing or soft-deleted.
     */
    @Transaction
    @Query("SELECT ucce.*,ucce.id AS visitor_id,ee.account AS exhibitor_id,\n        0 AS `unreadedCount`,\n        NULL AS `unreadTime`,\n        NULL AS `unreadMessage`,\n        NULL as `lastTime`,\n        NULL AS `lastMessage` \n    FROM user_chat_card ucce\n    LEFT JOIN user_message ucme ON ucme.chat_id=ucce.id \n    LEFT JOIN exhibitor ee ON ucce.id=ee.id AND ucce.type='Exhibitor' \n    WHERE ucce.local_deleted=0 AND ucce.id=:id\n    GROUP BY ucce.id")
    abstract fun getChatCard(id: String?): ChatCardHelper?
}
