/*
 * Room data-access object for the id-only user_image table: it deletes one id or a list of ids,
 * inserts with OR REPLACE so a repeated id overwrites its row, and streams every row as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserImageDAO : BaseDAOInterface<UserImageEntity>() {
    @Query("DELETE FROM user_image WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_image`.`id` AS `id` FROM user_image")
    abstract override fun getAll(): Flow<List<UserImageEntity>>

    @Query("DELETE FROM user_image WHERE `id`=:id")
    abstract fun delete(id: Long)

    @Query("INSERT OR REPLACE INTO user_image (`id`) VALUES (:id)")
    abstract fun insert(id: Long)
}
