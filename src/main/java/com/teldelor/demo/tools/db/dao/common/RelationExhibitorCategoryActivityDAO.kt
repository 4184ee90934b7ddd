/*
 * Room DAO for relation_exhibitor_category_activity, which links exhibitors to categories. It
 * observes every link and deletes links either for a set of categories or for one exhibitor.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorCategoryActivityEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorCategoryActivityDAO : BaseDAOInterface<RelationExhibitorCategoryActivityEntity>() {
    /**
     * Drops every link that points at any of the listed categories, whatever the exhibitor. An
     * empty list deletes nothing.
     */
    @Query("DELETE FROM relation_exhibitor_category_activity WHERE category IN (:ids)")
    abstract fun deleteByCategories(ids: List<Long>)

    /**
     * Drops all category links of one exhibitor.
     */
    @Query("DELETE FROM relation_exhibitor_category_activity WHERE exhibitor=:id")
    abstract fun deleteByExhibitorId(id: Long)

    /**
     * Emits all links again whenever the table changes.
     */
    @Query("SELECT `relation_exhibitor_category_activity`.`exhibitor` AS `exhibitor`, `relation_exhibitor_category_activity`.`category` AS `category` FROM relation_exhibitor_category_activity")
    abstract override fun getAll(): Flow<List<RelationExhibitorCategoryActivityEntity>>
}
