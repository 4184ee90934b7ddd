/*
 * Keeps check times per key hash in meeting_check, with the same replace, read, trim and clear
 * operations as the available-time table, except that update takes ready-made entities.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.entity.MeetingCheckTimeEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MeetingCheckTimeDAO : BaseDAOInterface<MeetingCheckTimeEntity>() {
    @Transaction
    @Query(
        """SELECT time FROM meeting_check WHERE keyHash=:keyHash"""
    )
    abstract fun getFor(keyHash: Int): Flow<List<Long>>

    @Transaction
    open fun update(id: Int, list: List<MeetingCheckTimeEntity>) {
        // The entities are inserted as they are, so their own key values, not id, decide which key
        // they land under.
        delete(id)
        insert(list)
    }

    @Query("DELETE FROM meeting_check WHERE keyHash=:keyHash")
    abstract fun delete(keyHash: Int)

    /**
     * Same trimming as the available-time table: rows past the newest rowTail rows or past the
     * newest timestampTail timestamps go.
     */
    @Query(
        """DELETE FROM meeting_check WHERE rowid IN (SELECT rowid FROM meeting_check ORDER BY rowid DESC LIMIT -1 OFFSET :rowTail) OR timestamp IN (SELECT DISTINCT timestamp FROM meeting_check ORDER BY timestamp DESC LIMIT -1 OFFSET :timestampTail)"""
    )
    /**
     * A timestampTail of 2 keeps only rows with the two newest distinct timestamps, however many
     * rows share them.
     */
    abstract fun deleteOldValues(rowTail: Int, timestampTail: Int)

    @Query("""SELECT * FROM meeting_check""")
    abstract override fun getAll(): Flow<List<MeetingCheckTimeEntity>>

    @Query("DELETE FROM meeting_check")
    abstract fun clean()
}
