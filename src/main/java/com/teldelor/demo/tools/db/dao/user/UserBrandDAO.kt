/*
 * Adds id-based operations to the base DAO for user_brand: deleting a list of ids or one id,
 * inserting a single id with INSERT OR REPLACE so that repeating it keeps one row, and observing
 * every row as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserBrandEntity
import kotlinx.coroutines.flow.Flow

/**
 * Favourite brands of the user: user_brand holds only the brand id.
 */
@Dao
abstract class UserBrandDAO : BaseDAOInterface<UserBrandEntity>() {
    @Query("DELETE FROM user_brand WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_brand`.`id` AS `id` FROM user_brand")
    abstract override fun getAll(): Flow<List<UserBrandEntity>>

    @Query("DELETE FROM user_brand WHERE `id`=:id")
    abstract fun delete(id: Long)

    @Query("INSERT OR REPLACE INTO user_brand (`id`) VALUES (:id)")
    abstract fun insert(id: Long)
}
