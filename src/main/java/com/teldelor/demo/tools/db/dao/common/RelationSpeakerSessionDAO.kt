/*
 * Room data access for the relation_speaker_session table, adding deletes by one row id or a list
 * of row ids to the base class operations, and a flow of every row's id, speaker and session.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSpeakerSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSpeakerSessionDAO : BaseDAOInterface<RelationSpeakerSessionEntity>() {
    @Query("DELETE FROM relation_speaker_session WHERE id=:id")
    abstract fun delete(id: Long)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_speaker_session WHERE id IN (:entityIds)")
    abstract fun deleteById(entityIds: List<Long>)

    @Query("SELECT `relation_speaker_session`.`id` AS `id`, `relation_speaker_session`.`speaker` AS `speaker`, `relation_speaker_session`.`session` AS `session` FROM relation_speaker_session")
    abstract override fun getAll(): Flow<List<RelationSpeakerSessionEntity>>
}
