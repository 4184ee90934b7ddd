/*
 * Room DAO for user_product, a table of bare product ids that are added, removed and observed;
 * getAll builds each entity from the id column alone.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserProductDAO : BaseDAOInterface<UserProductEntity>() {
    @Query("DELETE FROM user_product WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_product`.`id` AS `id` FROM user_product")
    abstract override fun getAll(): Flow<List<UserProductEntity>>

    @Query("DELETE FROM user_product WHERE `id`=:id")
    abstract fun delete(id: Long)

    /**
     * If the id conflicts with a unique key, the existing row is replaced rather than the insert
     * failing.
     */
    @Query("INSERT OR REPLACE INTO user_product (`id`) VALUES (:id)")
    abstract fun insert(id: Long)
}
