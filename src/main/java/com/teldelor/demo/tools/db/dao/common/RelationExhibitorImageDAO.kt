/*
 * Room DAO for relation_exhibitor_image, where each row pairs an exhibitor with a content id. It
 * observes all pairs and clears them for one exhibitor or for several.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationExhibitorImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationExhibitorImageDAO : BaseDAOInterface<RelationExhibitorImageEntity>() {
    /**
     * Removes every image link of this exhibitor. The content rows themselves are untouched.
     */
    @Query("DELETE FROM relation_exhibitor_image WHERE exhibitor=:exhibitor")
    abstract fun deleteByExhibitor(exhibitor: Long)

    /**
     * Emits every exhibitor–content pair again whenever the table changes.
     */
    @Query("SELECT `relation_exhibitor_image`.`exhibitor` AS `exhibitor`, `relation_exhibitor_image`.`content` AS `content` FROM relation_exhibitor_image")
    abstract override fun getAll(): Flow<List<RelationExhibitorImageEntity>>

    /**
     * Batch overload. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_exhibitor_image WHERE exhibitor IN (:exhibitor)")
    abstract fun deleteByExhibitor(exhibitor: List<Long>)
}
