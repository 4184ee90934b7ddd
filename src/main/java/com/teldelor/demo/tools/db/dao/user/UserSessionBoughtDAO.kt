/*
 * Room DAO for user_session_bought rows, which hold a session with its price, tax, discount and
 * payment fields; callers delete rows by id list and observe all rows as a Flow.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionBoughtEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionBoughtDAO : BaseDAOInterface<UserSessionBoughtEntity>() {
    /**
     * Every id in the list gets a placeholder, so [4, 9] removes rows 4 and 9; an empty list
     * deletes nothing.
     */
    @Query("DELETE FROM user_session_bought WHERE id IN (:id)")
    abstract fun deleteById(id: List<Long>)

    @Query("SELECT `user_session_bought`.`id` AS `id`, `user_session_bought`.`session` AS `session`, `user_session_bought`.`price` AS `price`, `user_session_bought`.`tax` AS `tax`, `user_session_bought`.`discount` AS `discount`, `user_session_bought`.`discountId` AS `discountId`, `user_session_bought`.`paymentStatus` AS `paymentStatus`, `user_session_bought`.`paymentMethod` AS `paymentMethod` FROM user_session_bought")
    abstract override fun getAll(): Flow<List<UserSessionBoughtEntity>>
}
