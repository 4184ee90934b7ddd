/*
 * Room DAO for relation_exhibitor_media, which pairs exhibitors with content ids. It observes all
 * pairs and deletes them for one exhibitor or for a list of exhibitors.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorMediaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorMediaDAO : BaseDAOInterface<RelationExhibitorMediaEntity>() {
    /**
     * Clears every media link of one exhibitor, in a single statement.
     */
    @Query("DELETE FROM relation_exhibitor_media WHERE exhibitor=:exhibitor")
    abstract fun deleteByExhibitor(exhibitor: Long)

    /**
     * Emits every pair again whenever the table changes.
     */
    @Query("SELECT `relation_exhibitor_media`.`exhibitor` AS `exhibitor`, `relation_exhibitor_media`.`content` AS `content` FROM relation_exhibitor_media")
    abstract override fun getAll(): Flow<List<RelationExhibitorMediaEntity>>

    /**
     * List form of deleteByExhibitor. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_exhibitor_media WHERE exhibitor IN (:exhibitor)")
    abstract fun deleteByExhibitor(exhibitor: List<Long>)
}
