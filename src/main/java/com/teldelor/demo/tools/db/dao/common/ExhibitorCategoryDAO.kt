/*
 * Room access to exhibitor_category. getAll streams the id, name and three flag columns of every
 * row, and two delete queries remove rows by one id or by a list of ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ExhibitorCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ExhibitorCategoryDAO : BaseDAOInterface<ExhibitorCategoryEntity>() {
    @Query("DELETE FROM exhibitor_category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * The read runs in a transaction, and the Flow re-emits on each change to exhibitor_category.
     */
    @Transaction
    @Query("SELECT `exhibitor_category`.`id` AS `id`, `exhibitor_category`.`name` AS `name`, `exhibitor_category`.`hide_meetings` AS `hide_meetings`, `exhibitor_category`.`disable_buyers_list` AS `disable_buyers_list`, `exhibitor_category`.`enable_table_meetings` AS `enable_table_meetings` FROM exhibitor_category")
    abstract override fun getAll(): Flow<List<ExhibitorCategoryEntity>>

    @Query("DELETE FROM exhibitor_category WHERE id=:id")
    abstract fun delete(id: Long)
}
