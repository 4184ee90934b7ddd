/*
 * Room data access for the relation_sponsor_session link table, whose rows pair a sponsor with a
 * session; rows are removed by one session, by one sponsor or by a list of sessions, and getAll
 * streams every pair.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSponsorSessionEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationSponsorSessionDAO : BaseDAOInterface<RelationSponsorSessionEntity>() {
    @Query("DELETE FROM relation_sponsor_session WHERE session=:session")
    abstract fun deleteBySession(session: Long)

    @Query("DELETE FROM relation_sponsor_session WHERE sponsor=:sponsor")
    abstract fun deleteBySponsor(sponsor: Long)

    /**
     * This overload of deleteBySession matches the list against the session column, so it removes
     * every sponsor link of those sessions.
     */
    @Query("DELETE FROM relation_sponsor_session WHERE session IN (:entityIds)")
    abstract fun deleteBySession(entityIds: List<Long>)

    @Query("SELECT `relation_sponsor_session`.`session` AS `session`, `relation_sponsor_session`.`sponsor` AS `sponsor` FROM relation_sponsor_session")
    abstract override fun getAll(): Flow<List<RelationSponsorSessionEntity>>
}
