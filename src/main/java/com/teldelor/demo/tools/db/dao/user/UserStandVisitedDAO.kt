/*
 * Room DAO for the user_visited_stand table. deleteById removes the rows whose stand id is in the
 * given list, and getAll returns a Flow of all rows, reading only the stand column.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserStandVisitedEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserStandVisitedDAO : BaseDAOInterface<UserStandVisitedEntity>() {
    /**
     * The list is expanded into one bound parameter per element, so an empty list matches no rows.
     */
    @Query("DELETE FROM user_visited_stand WHERE stand IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `user_visited_stand`.`stand` AS `stand` FROM user_visited_stand")
    abstract override fun getAll(): Flow<List<UserStandVisitedEntity>>
}
