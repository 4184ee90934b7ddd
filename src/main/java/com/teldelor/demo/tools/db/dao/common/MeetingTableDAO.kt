/*
 * Declares the queries on meeting_table: a Flow of raw rows, deletes by one id or by a list of
 * ids, and reads that pair each table with its zone, either streamed for all tables or loaded once
 * for chosen ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.MeetingTableEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel
import kotlinx.coroutines.flow.Flow

@Dao
abstract class MeetingTableDAO : BaseDAOInterface<MeetingTableEntity>() {
    @Query("SELECT * FROM meeting_table")
    abstract override fun getAll(): Flow<List<MeetingTableEntity>>

    @Query("DELETE FROM meeting_table WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM meeting_table WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Every table with the zone it stands in.
     */
    @Transaction
    @Query("SELECT * FROM meeting_table")
    abstract fun getAllTables(): Flow<List<MeetingTableDBModel>>

    @Transaction
    @Query("SELECT * FROM meeting_table WHERE id IN (:ids)")
    abstract fun getByList(ids: List<Long>): List<MeetingTableDBModel>
}
