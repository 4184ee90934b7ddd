/*
 * Room data-access object for user_connection_ext: it deletes every row whose id is in a given
 * list and streams all rows, each built from its id column alone, as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserConnectionExtEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserConnectionExtDAO : BaseDAOInterface<UserConnectionExtEntity>() {
    @Query("DELETE FROM user_connection_ext WHERE id IN (:userIds)")
    abstract fun deleteById(userIds: List<Long>)

    @Query("SELECT `user_connection_ext`.`id` AS `id` FROM user_connection_ext")
    abstract override fun getAll(): Flow<List<UserConnectionExtEntity>>
}
