/*
 * Room DAO for relation_table_speaker, which pairs round tables with speakers. Links can be
 * removed by round-table id, or by session through a subquery on round_table. The session-based
 * deletes find their rows through round_table, so they must run while those round_table rows still
 * exist.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationRoundtableSpeakerEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationRoundtableSpeakerDAO : BaseDAOInterface<RelationRoundtableSpeakerEntity>() {
    /**
     * Emits every round table–speaker pair again whenever the table changes.
     */
    @Query("SELECT `relation_table_speaker`.`roundtable` AS `roundtable`, `relation_table_speaker`.`speaker` AS `speaker` FROM relation_table_speaker")
    abstract override fun getAll(): Flow<List<RelationRoundtableSpeakerEntity>>

    /**
     * Matches the roundtable column, so every speaker link of each listed round table goes. An
     * empty list deletes nothing.
     */
    @Query("DELETE FROM relation_table_speaker WHERE roundtable IN (:id)")
    abstract fun deleteById(id: List<Long>)

    /**
     * The subquery collects the ids of all round tables in this session, and the delete then
     * removes their speaker links. If round_table has already been cleared for the session, the
     * subquery is empty and nothing is deleted.
     */
    @Query("DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session=:session)")
    abstract fun deleteBySession(session: Long)

    /**
     * Same as the single-session form, but for any listed session.
     */
    @Query("DELETE FROM relation_table_speaker WHERE roundtable IN (SELECT id FROM round_table WHERE session IN (:id))")
    abstract fun deleteBySession(id: List<Long>)

    /**
     * Removes every speaker link of one round table.
     */
    @Query("DELETE FROM relation_table_speaker WHERE roundtable=:roundtable")
    abstract fun delete(roundtable: Long)
}
