/*
 * Stores available time ranges per key hash in meeting_available. update replaces all ranges of
 * one key inside a transaction, and getFor streams a key's ranges. deleteOldValues trims the table
 * and clean empties it.
 */
package com.teldelor.demo.tools.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.entity.MeetingAvailableTimeEntity
import com.teldelor.demo.tools.db.entity.helpers.AvailableTime
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MeetingAvailableTimeDAO : BaseDAOInterface<MeetingAvailableTimeEntity>() {
    @Transaction
    @Query(
        """SELECT time_from, time_to FROM meeting_available WHERE keyHash=:keyHash"""
    )
    abstract fun getFor(keyHash: Int): Flow<List<AvailableTime>>

    @Transaction
    open fun update(id: Int, list: List<AvailableTime>) {
        // Deleting first makes the list a full replacement rather than a merge; an empty list
        // leaves the key with no rows.
        delete(id)
        val availableTimeEntities = list.map {
            MeetingAvailableTimeEntity(
                keyHash = id,
                timeFrom = it.from,
                timeTo = it.to
            )
        }
        // Chunks of 100 split, for example, 250 entities into inserts of 100, 100 and 50.
        for (chunk in availableTimeEntities.chunked(100)) {
            insert(chunk)
        }
    }

    @Query("DELETE FROM meeting_available WHERE keyHash=:keyHash")
    abstract fun delete(keyHash: Int)

    /**
     * Deletes every row past the newest rowIdOffset rows, and every row whose timestamp is past
     * the newest timestampOffset timestamps, over all keys.
     */
    @Query(
        """DELETE FROM meeting_available WHERE rowid IN (SELECT rowid FROM meeting_available ORDER BY rowid DESC LIMIT -1 OFFSET :rowIdOffset) OR timestamp IN (SELECT DISTINCT timestamp FROM meeting_available ORDER BY timestamp DESC LIMIT -1 OFFSET :timestampOffset)"""
    )
    /**
     * LIMIT -1 means no limit, so each subquery returns everything past the newest rows; with
     * rowIdOffset 0, every row matches and the table is emptied.
     */
    abstract fun deleteOldValues(rowIdOffset: Int, timestampOffset: Int)


    @Transaction
    @Query("""SELECT * FROM meeting_available""")
    abstract override fun getAll(): Flow<List<MeetingAvailableTimeEntity>>

    @Query("DELETE FROM meeting_available")
    abstract fun clean()
}
