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
        """SELECT * FROM MeetingAvailableTimeEntity
                    WHERE userId = :data
                ORDER BY id
            """
    )
    abstract fun getFor(data: Int): Flow<List<AvailableTime>>

    @Transaction
    open fun update(id: Int, list: List<AvailableTime>) {
        delete(id)
        val availableTimeEntities = list.map {
            MeetingAvailableTimeEntity(
                keyHash = id,
                timeFrom = it.from,
                timeTo = it.to
            )
        }
        // Inserts in batches of 100: 250 entries become inserts of 100, 100 and 50.
        for (chunk in availableTimeEntities.chunked(100)) {
            insert(chunk)
        }
    }

    @Query("DELETE FROM MeetingAvailableTimeEntity WHERE userId = :id")
    abstract fun delete(id: Int)

    /**
     * Keeps the count rows with the highest ids for this user and deletes the rest. A count of 0
     * removes them all, and a negative count keeps them all, because SQLite treats a negative
     * LIMIT as no limit.
     */
    @Query(
        """
        WITH toKeep AS (
            SELECT id FROM MeetingAvailableTimeEntity
                WHERE userId = :id
                ORDER BY id DESC
                LIMIT :count
        )
        DELETE FROM MeetingAvailableTimeEntity
            WHERE userId = :id AND id NOT IN (SELECT id FROM toKeep)
    """
    )
    abstract fun deleteOldValues(id: Int, count: Int)


    @Transaction
    @Query("""SELECT * FROM MeetingAvailableTimeEntity""")
    abstract override fun getAll(): Flow<List<MeetingAvailableTimeEntity>>

    @Query("DELETE FROM MeetingAvailableTimeEntity")
    abstract fun clean()
}
