/*
 * Room data-access object for the user_connection table, whose rows hold only an account id: it
 * inserts ids, deletes one or many, and streams the stored ids as Flows.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserConnectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserConnectionDAO : BaseDAOInterface<UserConnectionEntity>() {
    @Query("SELECT id FROM user_connection")
    abstract fun connections(): Flow<List<Long>>

    @Query("DELETE FROM user_connection WHERE `id`=:userId")
    abstract fun deleteAccount(userId: Long)

    @Query("DELETE FROM user_connection WHERE id IN (:userIds)")
    abstract fun deleteById(userIds: List<Long>)

    @Query("SELECT `user_connection`.`id` AS `id` FROM user_connection")
    abstract override fun getAll(): Flow<List<UserConnectionEntity>>

    /**
     * OR REPLACE makes a repeated id rewrite its row instead of raising a conflict.
     */
    @Query("INSERT OR REPLACE INTO user_connection (`id`) VALUES (:userId)")
    abstract fun insertAccount(userId: Long)
}
