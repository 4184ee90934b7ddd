/*
 * Room data-access object for the id-only user_media table, with the same operations as the image
 * DAO: single and list deletes, an OR REPLACE insert of one id, and a Flow of all rows.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserMediaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserMediaDAO : BaseDAOInterface<UserMediaEntity>() {
    @Query("DELETE FROM user_media WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_media`.`id` AS `id` FROM user_media")
    abstract override fun getAll(): Flow<List<UserMediaEntity>>

    @Query("DELETE FROM user_media WHERE `id`=:id")
    abstract fun delete(id: Long)

    @Query("INSERT OR REPLACE INTO user_media (`id`) VALUES (:id)")
    abstract fun insert(id: Long)
}
