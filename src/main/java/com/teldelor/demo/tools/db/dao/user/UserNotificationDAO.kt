/*
 * Room DAO for user_notification rows. It deletes rows by id list or uuid, marks rows read one at
 * a time or up to an id, and reads single rows or observed lists; the grouped card query and the
 * notifications query compute extra columns in SQL.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.ChatNotificationCard
import com.teldelor.demo.tools.db.entity.helpers.NotificationDbModel
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserNotificationDAO : BaseDAOInterface<UserNotificationEntity>() {
    @Query("DELETE FROM user_notification WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("DELETE FROM user_notification WHERE uuid=:uuid")
    abstract fun deleteByUUID(uuid: String?)

    /**
     * Marks one row read by uuid; a null uuid matches no row, because uuid=NULL is never true in
     * SQL.
     */
    @Query("UPDATE user_notification SET readed=1 WHERE uuid=:uuid")
    abstract fun updateRead(uuid: String?)

    /**
     * Marks every row whose id is at most maxId, whatever its current state: with maxId 50, ids up
     * to 50 get readed=1 and id 51 is left as it was.
     */
    @Query("UPDATE user_notification SET readed=1 WHERE id<=:maxId")
    abstract fun updateAllRead(maxId: Int)

    /**
     * Partial update through the given class: the row with the matching primary key gets only the
     * columns that class carries.
     */
    @Update
    abstract fun updateRead(entity: UserNotificationEntity.UserNotificationReadedUpdate)

    @Query("SELECT * FROM user_notification WHERE id=:id")
    abstract fun get(id: Int): UserNotificationEntity?

    @Query("SELECT * FROM user_notification WHERE uuid=:uuid")
    abstract fun get(uuid: String?): UserNotificationEntity?

    @Query("SELECT * FROM user_notification WHERE actionType=:typeId")
    abstract fun getByType(typeId: String?): Flow<List<UserNotificationEntity>>

    @Query("SELECT * FROM user_notification WHERE id=:id")
    abstract fun getSuspend(id: Int): UserNotificationEntity?

    @Query("SELECT `user_notification`.`id` AS `id`, `user_notification`.`owner` AS `owner`, `user_notification`.`creator` AS `creator`, `user_notification`.`text` AS `text`, `user_notification`.`type_id` AS `type_id`, `user_notification`.`readed` AS `readed`, `user_notification`.`time` AS `time`, `user_notification`.`info` AS `info`, `user_notification`.`uuid` AS `uuid`, `user_notification`.`title` AS `title`, `user_notification`.`actionType` AS `actionType`, `user_notification`.`vars` AS `vars`, `user_notification`.`action_url` AS `action_url`, `user_notification`.`action` AS `action` FROM user_notification")
    abstract override fun getAll(): Flow<List<UserNotificationEntity>>

    /**
     * In SQLite, with MAX as the only min/max aggregate, the bare text and time come from the row
     * with the largest time. unreadedCount counts rows whose readed is not 1, NULL included:
     * readed values 1, 0 and NULL give 0+1+1 = 2.
     */
    @Query("SELECT text,time,SUM(CASE readed WHEN 1 THEN 0 ELSE 1 END ) AS `unreadedCount`,MAX(time) AS `maxTime` FROM user_notification WHERE actionType=:type GROUP BY actionType")
    abstract fun notificationCard(type: String?): Flow<ChatNotificationCard>

    /**
     * Each derived column carries info, or action_url for actionUrl, only when type_id is in its
     * list, else NULL: type 7 listed only in chatTypeIds gives chatId = info and NULL elsewhere.
     * An empty list matches no row.
     */
    @Transaction
    @Query("\n        SELECT *,\n        \t(CASE WHEN type_id IN (:accountTypeIds) THEN info ELSE NULL END) AS accountId,\n\t        (CASE WHEN type_id IN (:meetingStatusTypeIds) THEN info ELSE NULL END) AS meetingStatusId,\n\t        (CASE WHEN type_id IN (:meetingInfoTypeIds) THEN info ELSE NULL END) AS meetingInfo,\n\t        (CASE WHEN type_id IN (:sessionTypeIds) THEN info ELSE NULL END) AS sessionId,\n\t        (CASE WHEN type_id IN (:chatTypeIds) THEN info ELSE NULL END) AS chatId,\n\t        (CASE WHEN type_id IN (:actionUrlTypeIds) THEN action_url ELSE NULL END) AS actionUrl\n        FROM user_notification\n        ")
    abstract fun notifications(accountTypeIds: List<Int>, meetingStatusTypeIds: List<Int>, meetingInfoTypeIds: List<Int>, sessionTypeIds: List<Int>, chatTypeIds: List<Int>, actionUrlTypeIds: List<Int>): Flow<List<NotificationDbModel>>

    /**
     * Counts only readed=0, so rows whose readed is NULL are left out here, while notificationCard
     * counts them as unread.
     */
    @Query("SELECT COUNT(id) FROM user_notification WHERE readed=0")
    abstract fun unreadNotificationsCount(): Flow<Int>
}
