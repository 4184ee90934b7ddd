/*
 * Declares the SQL for the session_category table: deleting one row by id, deleting every row
 * whose id is in a list (an empty list removes nothing), and a getAll Flow that names each column
 * and re-emits the whole table whenever session_category changes.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionCategoryDAO : BaseDAOInterface<SessionCategoryEntity>() {
    @Query("DELETE FROM session_category WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM session_category WHERE id IN (:listId)")
    abstract fun deleteById(listId: List<Long>)

    @Query("SELECT `session_category`.`id` AS `id`, `session_category`.`title` AS `title`, `session_category`.`description` AS `description`, `session_category`.`color` AS `color`, `session_category`.`order_num` AS `order_num` FROM session_category")
    abstract override fun getAll(): Flow<List<SessionCategoryEntity>>
}
