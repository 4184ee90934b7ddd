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
        """SELECT start FROM MeetingCheckTimeEntity
                    WHERE userId = :data
        """
    )
    abstract fun getFor(data: Int): Flow<List<Long>>

    @Transaction
    open fun update(id: Int, list: List<MeetingCheckTimeEntity>) {
        delete(id)
        insert(list)
    }

    @Query("DELETE FROM MeetingCheckTimeEntity WHERE userId = :id")
    abstract fun delete(id: Int)

    /**
     * Same trimming as the available-time table: keeps the count highest ids per user.
     */
    @Query(
        """
        WITH toKeep AS (
            SELECT id FROM MeetingCheckTimeEntity
                WHERE userId = :id
                ORDER BY id DESC
                LIMIT :count
        )
        DELETE FROM MeetingCheckTimeEntity
            WHERE userId = :id AND id NOT IN (SELECT id FROM toKeep)
    """
    )
    abstract fun deleteOldValues(id: Int, count: Int)

    @Query("""SELECT * FROM MeetingCheckTimeEntity""")
    abstract override fun getAll(): Flow<List<MeetingCheckTimeEntity>>

    @Query("DELETE FROM MeetingCheckTimeEntity")
    abstract fun clean()
}
