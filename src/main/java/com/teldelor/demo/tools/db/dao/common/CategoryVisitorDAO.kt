/*
 * Room data access for the visitor_category table, with deletes by one id or many ids and a
 * reactive stream of all rows.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.VisitorCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CategoryVisitorDAO : BaseDAOInterface<VisitorCategoryEntity>() {
    @Query("DELETE FROM visitor_category WHERE id=:id")
    abstract fun delete(id: Long)

    /**
     * Room expands the list into one bound parameter per id.
     */
    @Query("DELETE FROM visitor_category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Room emits again whenever visitor_category changes, so collectors always see the current
     * table; each column is aliased to the entity's matching name.
     */
    @Query("SELECT `visitor_category`.`id` AS `id`, `visitor_category`.`title` AS `title`, `visitor_category`.`hide_meetings` AS `hide_meetings`, `visitor_category`.`hide_matchmaking` AS `hide_matchmaking`, `visitor_category`.`hide_delegates` AS `hide_delegates`, `visitor_category`.`enable_table_meetings` AS `enable_table_meetings`, `visitor_category`.`disable_front_list` AS `disable_front_list` FROM visitor_category")
    abstract override fun getAll(): Flow<List<VisitorCategoryEntity>>
}
