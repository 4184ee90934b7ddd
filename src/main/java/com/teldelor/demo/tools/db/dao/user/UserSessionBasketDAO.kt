/*
 * Room DAO for user_session_basket rows (id, event, account, session and update timestamp): it
 * deletes a list of ids and observes every row as a Flow that re-emits when the table changes.
 */
package com.teldelor.demo.tools.db.dao.user

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.user.UserSessionBasketEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserSessionBasketDAO : BaseDAOInterface<UserSessionBasketEntity>() {
    /**
     * Each id gets its own placeholder; an empty list deletes nothing.
     */
    @Query("DELETE FROM user_session_basket WHERE id IN (:idList)")
    abstract fun deleteById(idList: List<Long>)

    @Query("SELECT `user_session_basket`.`id` AS `id`, `user_session_basket`.`event_id` AS `event_id`, `user_session_basket`.`account_id` AS `account_id`, `user_session_basket`.`session` AS `session`, `user_session_basket`.`update_timestamp` AS `update_timestamp` FROM user_session_basket")
    abstract override fun getAll(): Flow<List<UserSessionBasketEntity>>
}
