/*
 * Room DAO for relation_exhibitor_tag, which pairs exhibitors with tags. It observes every pair
 * and deletes pairs either for one exhibitor or for a set of tags.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorTagEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorTagDAO : BaseDAOInterface<RelationExhibitorTagEntity>() {
    /**
     * Removes every tag link of this exhibitor.
     */
    @Query("DELETE FROM relation_exhibitor_tag WHERE exhibitor=:exhibitor")
    abstract fun deleteByExhibitor(exhibitor: Long)

    /**
     * Removes links to any listed tag, for all exhibitors. An empty list removes nothing.
     */
    @Query("DELETE FROM relation_exhibitor_tag WHERE tag IN (:tags)")
    abstract fun deleteByTags(tags: List<Long>)

    /**
     * Emits all pairs again on each change.
     */
    @Query("SELECT `relation_exhibitor_tag`.`exhibitor` AS `exhibitor`, `relation_exhibitor_tag`.`tag` AS `tag` FROM relation_exhibitor_tag")
    abstract override fun getAll(): Flow<List<RelationExhibitorTagEntity>>
}
