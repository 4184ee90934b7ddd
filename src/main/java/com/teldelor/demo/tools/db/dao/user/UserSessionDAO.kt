/*
 * Room DAO over user_session, whose rows hold only a session id: ids are added and removed singly
 * or by list, and favourite sessions are read back by joining session on that id. All three read
 * queries order by start, and the two session queries load SessionDbModel with its relations in
 * one transaction. For the window 100 to 200, a session from 150 to 250 is returned, while one
 * ending exactly at 100 or starting exactly at 200 is not.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.user.UserSessionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favourite sessions of the user: user_session holds only the session id.
 */
@Dao
abstract class UserSessionDAO : BaseDAOInterface<UserSessionEntity>() {
    @Query("DELETE FROM user_session WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_session`.`id` AS `id` FROM user_session")
    abstract override fun getAll(): Flow<List<UserSessionEntity>>

    @Query("DELETE FROM user_session WHERE `id`=:id")
    abstract fun delete(id: Long)

    /**
     * If the id conflicts with an existing key, the row is replaced instead of the insert failing.
     */
    @Query("INSERT OR REPLACE INTO user_session (`id`) VALUES (:id)")
    abstract fun insert(id: Long)

    /**
     * Start times of the favourite sessions, one per distinct value.
     */
    @Query("SELECT DISTINCT session.`start` FROM session INNER JOIN user_session ON user_session.id = session.id ORDER BY session.`start`")
    abstract fun favoriteDays(): Flow<List<Long>>

    /**
     * Same join as favoriteDays, but returning whole sessions wrapped with their relations, in
     * start order.
     */
    @Transaction
    @Query("SELECT session.* FROM session INNER JOIN user_session ON user_session.id = session.id ORDER BY session.`start`")
    abstract fun favoriteSessions(): Flow<List<SessionDbModel>>

    /**
     * Favourite sessions that overlap the window from startTime to endTime.
     */
    @Transaction
    @Query("SELECT session.* FROM session INNER JOIN user_session ON user_session.id = session.id WHERE session.`start` < :endTime AND session.`end` > :startTime ORDER BY session.`start`")
    abstract fun favoriteSessionsForDay(startTime: Long, endTime: Long): Flow<List<SessionDbModel>>
}
