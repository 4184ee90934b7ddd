/*
 * Room DAO for relation_exhibitor_category_interest, which pairs exhibitors with categories. It
 * observes every pair and deletes pairs either by a list of categories or for one exhibitor.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryInterestEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryInterestDAO : BaseDAOInterface<RelationExhibitorCategoryInterestEntity>() {
    /**
     * Removes links to any of the listed categories, for all exhibitors. An empty list removes
     * nothing.
     */
    @Query("DELETE FROM relation_exhibitor_category_interest WHERE category IN (:list)")
    abstract fun deleteByCategories(list: List<Long>)

    /**
     * Removes every category link of one exhibitor.
     */
    @Query("DELETE FROM relation_exhibitor_category_interest WHERE exhibitor=:exhibitorId")
    abstract fun deleteByExhibitorId(exhibitorId: Long)

    /**
     * Emits all exhibitor–category pairs again on each change to the table.
     */
    @Query("SELECT `relation_exhibitor_category_interest`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_interest`.`category` AS `category` FROM relation_exhibitor_category_interest")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryInterestEntity>>
}
