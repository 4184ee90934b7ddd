/*
 * Gives Room access to sessions and their types, tags and speaker links. Day and speaker filters
 * come in two forms: fixed SQL with bound times, and a raw-query overload whose Flow re-runs on
 * sessions changes only. Track queries add a constant customType column ('Sessions' or 'Accounts')
 * so that tag rows and account rows can fill track models. Tags, tag links and types are written
 * with REPLACE.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationSessionToTagEntity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.entity.helpers.SessionType
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTag
import com.teldelor.demo.tools.db.entity.helpers.SpeakerSessionTrack
import com.teldelor.demo.tools.db.entity.helpers.TitleDbModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SessionDAO : BaseDAOInterface<SessionEntity>() {
    /**
     * Both bounds are strict and use start_date/end_date. For bounds 1000 and 2000, a session from
     * 1000 to 1500 is excluded, while one from 1001 to 1999 is kept. Only sessions with visibility
     * = 1 are returned.
     */
    @Transaction
    @Query(
        "SELECT * FROM sessions " +
                "WHERE start_date > :startTime AND end_date < :endTime AND visibility = 1 ORDER BY start_date"
    )
    abstract fun sessionsByDay(
        startTime: Long,
        endTime: Long
    ): Flow<List<SessionDbModel>?>

    /**
     * In this raw overload the caller supplies all of the SQL, including any visibility rule.
     */
    @Transaction
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDay(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * The query has no ORDER BY, so rows do not follow the order of list.
     */
    @Transaction
    @Query("SELECT * FROM sessions WHERE id IN (:list)")
    abstract fun getItems(list: List<Long>): Flow<List<SessionDbModel>?>

    /**
     * A single bound value makes IN act as equality. Returns null when no session matches.
     */
    @Transaction
    @Query("SELECT * FROM sessions WHERE id IN (:id)")
    abstract fun getSession(id: Long): SessionDbModel?

    @Transaction
    @Query("SELECT * FROM sessions WHERE uid IN (:uid)")
    abstract fun getSession(uid: String): SessionDbModel?

    @Transaction
    @Query("SELECT * FROM sessions WHERE id = :id")
    abstract fun get(id: Long): Flow<SessionDbModel?>


    /**
     * Returns the speakers of one session through relations_accounts_sessions.
     */
    @Transaction
    @Query("SELECT accounts.* FROM accounts INNER JOIN relations_accounts_sessions ON accounts.account_id = relations_accounts_sessions.account_id WHERE relations_accounts_sessions.session_id = :session")
    abstract fun getAllBySession(session: Long): Flow<List<Account>>

    @Transaction
    @Query("SELECT * FROM sessions_types")
    abstract fun types(): Flow<List<SessionTypeEntity>>

    /**
     * Returns every tag, each with the literal 'Sessions' in customType.
     */
    @Transaction
    @Query("SELECT DISTINCT sessions_tags.*, 'Sessions' AS customType FROM sessions_tags")
    abstract fun sessionTracks(): Flow<List<SessionTrack>>

    /**
     * DISTINCT collapses a tag attached to several matching sessions into one row. An empty
     * includeTypes list matches no session, so no tracks are returned.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT sessions_tags.*, 'Sessions' AS customType FROM sessions_tags " +
                "INNER JOIN relations_tags_sessions ON sessions_tags.id = relations_tags_sessions.tag_id " +
                "INNER JOIN sessions ON sessions.id = relations_tags_sessions.session_id " +
                "WHERE sessions.type_id IN (:includeTypes)"
    )
    abstract fun sessionTracks(includeTypes: List<Int>): Flow<List<SessionTrack>>

    /**
     * Returns every account, whether or not it speaks, marked 'Accounts'.
     */
    @Transaction
    @Query("SELECT accounts.*, 'Accounts' AS customType FROM accounts")
    abstract fun speakerTracks(): Flow<List<SpeakerSessionTrack>>

    @Transaction
    @Query("SELECT * FROM sessions")
    abstract fun getAllDetails(): Flow<List<SessionDbModel>?>

    @Transaction
    @Query("SELECT * FROM sessions")
    abstract override fun getAll(): Flow<List<SessionEntity>>

    /**
     * Returns each distinct start_date once, in ascending order.
     */
    @Query("SELECT DISTINCT sessions.start_date FROM sessions ORDER BY start_date")
    abstract fun dates(): Flow<List<Long>?>

    /**
     * GROUP BY and DISTINCT both collapse repeats, so each start_time appears once, in ascending
     * order.
     */
    @Query("SELECT DISTINCT sessions.start_time FROM sessions GROUP BY start_time ORDER BY start_time")
    abstract fun days(): Flow<List<Long>?>


    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun days(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * Unlike sessionsByDay, this uses start_time/end_time, ignores visibility and sets no order.
     * Both bounds are strict.
     */
    @Transaction
    @Query("SELECT * FROM sessions WHERE sessions.start_time > :startTime AND sessions.end_time < :endTime AND sessions.id IN (SELECT session_id FROM relations_accounts_sessions WHERE relations_accounts_sessions.account_id = :speaker)")
    abstract fun sessionsByDayForSpeaker(
        startTime: Long,
        endTime: Long,
        speaker: Long
    ): Flow<List<SessionDbModel>?>


    @Transaction
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun sessionsByDayForSpeaker(sql: SupportSQLiteQuery): Flow<List<SessionDbModel>>

    /**
     * Returns the sessions linked to the speaker, ordered by start_time.
     */
    @Transaction
    @Query("SELECT * FROM sessions WHERE sessions.id IN (SELECT session_id FROM relations_accounts_sessions WHERE relations_accounts_sessions.account_id = :speaker) ORDER BY start_time")
    abstract fun sessionBySpeaker(speaker: Long): Flow<List<SessionDbModel>?>

    /**
     * Returns each distinct start_time of that speaker's sessions.
     */
    @Transaction
    @Query("SELECT DISTINCT sessions.start_time FROM sessions WHERE sessions.id IN (SELECT session_id FROM relations_accounts_sessions WHERE relations_accounts_sessions.account_id = :speaker) ORDER BY start_time")
    abstract fun daysForSpeaker(speaker: Long): Flow<List<Long>?>

    @Transaction
    @RawQuery(observedEntities = [SessionEntity::class])
    abstract fun daysForSpeaker(sql: SupportSQLiteQuery): Flow<List<Long>>

    /**
     * The aliases name, image and id must match TitleDbModel's fields for Room to fill them.
     */
    @Transaction
    @Query(
        "SELECT accounts.full_name as name, accounts.logo as image, accounts.account_id as id " +
                "FROM accounts INNER JOIN relations_accounts_sessions ON accounts.account_id = relations_accounts_sessions.account_id " +
                "WHERE relations_accounts_sessions.session_id = :id"
    )
    abstract fun getSpeakersTitleBySession(id: Long): Flow<List<TitleDbModel>>


    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTag(item: TagSessionEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertTagRelation(item: RelationSessionToTagEntity)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertType(item: SessionTypeEntity)

    @Transaction
    @Query("SELECT sessions_tags.* FROM sessions_tags")
    abstract fun tags(): Flow<List<TagSessionEntity>>

    /**
     * Returns top-level tags only (parent_id = 0), read once.
     */
    @Transaction
    @Query("SELECT DISTINCT sessions_tags.* FROM sessions_tags WHERE parent_id=0")
    abstract fun tagsList(): List<TagSessionEntity>



    /**
     * Removes the tag links for these sessions, but the tags themselves stay.
     */
    @Transaction
    @Query("DELETE FROM relations_tags_sessions WHERE session_id IN (:ids)")
    abstract fun deleteRelationTags(ids: List<Long>)

    @Transaction
    @Query("SELECT accounts.*, 'Accounts' as customType FROM accounts WHERE accounts.id IN (SELECT account_id FROM relations_accounts_sessions)")
    abstract fun speakerTracksAndCountFlow(): Flow<List<SessionTrack>>

    @Transaction
    @Query("DELETE FROM sessions WHERE id = :id")
    abstract fun delete(id: Long)

    @Transaction
    @Query("DELETE FROM sessions WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Produces one row per session, not per type, so a type used by four sessions repeats four
     * times. sessions_types.id fills included and session_type_id fills notIncluded.
     */
    @Transaction
    @Query("SELECT sessions_types.id AS included, sessions_types.session_type_id AS notIncluded FROM sessions_types INNER JOIN sessions ON sessions.type_id == sessions_types.session_type_id")
    abstract fun sessionTypesForSpeakers(): Flow<List<SessionType>>

    /**
     * The query has no DISTINCT, so a tag linked to several sessions repeats once per link.
     */
    @Transaction
    @Query("SELECT sessions_tags.* FROM sessions_tags INNER JOIN relations_tags_sessions ON sessions_tags.id == relations_tags_sessions.tag_id WHERE relations_tags_sessions.session_id IN (SELECT id FROM sessions)")
    abstract fun speakersTagsList(): Flow<List<SpeakerSessionTag>>

    /**
     * Returns the tags of sessions that end strictly before endDay and have this online_type, with
     * duplicates removed.
     */
    @Transaction
    @Query(
        "SELECT DISTINCT sessions_tags.*, 'Sessions' AS customType FROM sessions_tags " +
                "INNER JOIN relations_tags_sessions ON sessions_tags.id = relations_tags_sessions.tag_id " +
                "INNER JOIN sessions ON sessions.id = relations_tags_sessions.session_id " +
                "WHERE sessions.end_time < :endDay AND sessions.online_type = :onlineType"
    )
    abstract fun onDemandSessionTracks(endDay: Long, onlineType: Int): Flow<List<SessionTrack>>

    /**
     * Returns the matching rows, not a number. A session qualifies when any of file1, file2, file3
     * or session_url is non-empty. A null column does not satisfy != ''.
     */
    @Transaction
    @Query("SELECT sessions.* FROM sessions WHERE online_type = :onlineType AND (file1 != '' OR file2 != '' OR file3 != '' OR session_url !='')")
    abstract fun onDemandCount(onlineType: SessionOnlineType): List<SessionEntity>

    /**
     * Flow version of the same SQL.
     */
    @Transaction
    @Query("SELECT sessions.* FROM sessions WHERE online_type = :onlineType AND (file1 != '' OR file2 != '' OR file3 != '' OR session_url !='')")
    abstract fun onDemandCountFlow(onlineType: SessionOnlineType): Flow<List<SessionEntity>>
}
