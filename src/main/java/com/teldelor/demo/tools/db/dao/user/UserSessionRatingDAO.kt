/*
 * Room DAO for the user_session_rating table that adds deletion by a list of session ids and a
 * single-row lookup by the stored flag to the shared base DAO; getAll returns a Flow of all rows.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionRatingEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionRatingDAO : BaseDAOInterface<UserSessionRatingEntity>() {
    @Query("DELETE FROM user_session_rating WHERE session IN (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("SELECT `user_session_rating`.`session` AS `session`, `user_session_rating`.`rating` AS `rating`, `user_session_rating`.`notes` AS `notes`, `user_session_rating`.`stored` AS `stored` FROM user_session_rating")
    abstract override fun getAll(): Flow<List<UserSessionRatingEntity>>

    /**
     * Returns one row whose stored column equals the argument, or null when none matches; with
     * LIMIT 1 and no ORDER BY, which row comes back is not fixed.
     */
    @Query("SELECT * FROM user_session_rating WHERE stored=:stored LIMIT 1")
    abstract fun getUnsended(stored: Boolean): UserSessionRatingEntity?
}
