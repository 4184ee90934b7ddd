/*
 * Room DAO for relation_exhibitor_category. Unlike the pure pair tables, each row here has its own
 * id. Rows can therefore be deleted by that id, singly or in a batch, as well as by category.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryDAO : BaseDAOInterface<RelationExhibitorCategoryEntity>() {
    /**
     * Removes every link to any listed category, for all exhibitors.
     */
    @Query("DELETE FROM relation_exhibitor_category WHERE category IN (:category)")
    abstract fun deleteByCategoryId(category: List<Long>)

    /**
     * Matches the link's own id, not the exhibitor or category id. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_exhibitor_category WHERE id IN (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * Emits id, exhibitor and category for every row whenever the table changes.
     */
    @Query("SELECT `relation_exhibitor_category`.`id` AS `id`, `relation_exhibitor_category`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category`.`category` AS `category` FROM relation_exhibitor_category")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryEntity>>

    /**
     * Deletes one link by its row id. An id with no row does nothing.
     */
    @Query("DELETE FROM relation_exhibitor_category WHERE id=:id")
    abstract fun delete(id: Long)
}
