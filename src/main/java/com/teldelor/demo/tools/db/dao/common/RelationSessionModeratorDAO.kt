/*
 * Room DAO for relation_session_moderator, which pairs sessions with moderators. It observes all
 * pairs and deletes them by session (single or batch) or by moderator.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSessionModeratorEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSessionModeratorDAO : BaseDAOInterface<RelationSessionModeratorEntity>() {
    /**
     * Emits every session–moderator pair again whenever the table changes.
     */
    @Query("SELECT `relation_session_moderator`.`session` AS `session`, `relation_session_moderator`.`moderator` AS `moderator` FROM relation_session_moderator")
    abstract override fun getAll(): Flow<List<RelationSessionModeratorEntity>>

    /**
     * Removes the moderator links of every listed session. An empty list removes nothing.
     */
    @Query("DELETE FROM relation_session_moderator WHERE session IN (:id)")
    abstract fun deleteBySession(id: List<Long>)

    /**
     * Removes all moderator links of one session.
     */
    @Query("DELETE FROM relation_session_moderator WHERE session=:session")
    abstract fun deleteBySession(session: Long)

    /**
     * Removes one moderator from every session they were linked to. The sessions themselves stay.
     */
    @Query("DELETE FROM relation_session_moderator WHERE moderator=:moderator")
    abstract fun deleteByModerator(moderator: Long)
}
