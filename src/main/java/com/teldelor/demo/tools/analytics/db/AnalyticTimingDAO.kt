/*
 * Room DAO for the timing table: rows are inserted or replaced, removed one by uuid or all
 * together, and read all at once on the calling thread.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnalyticTimingDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: AnalyticTimingEntity)

    @Query("DELETE FROM timing WHERE uuid=:uuid")
    fun deleteByUUID(uuid: String)

    @Query("DELETE FROM timing")
    fun deleteAll()

    @Query("SELECT * FROM timing")
    fun getAll(): List<AnalyticTimingEntity>
}
