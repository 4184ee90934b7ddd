/*
 * Room DAO for the app_analytics table, which holds actions waiting to be sent. Rows are inserted,
 * marked through partial UpdatePrepared updates, read by their sending flag, and deleted by id
 * once handled.
 */
package com.teldelor.demo.tools.analytics.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface AnalyticDAO {
    /**
     * A row with an existing primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: AnalyticEntity)

    /**
     * Partial update: rows are matched by the primary key in UpdatePrepared, and only its columns
     * change.
     */
    @Update(entity = AnalyticEntity::class)
    fun updatePrepared(items: List<UpdatePrepared>)

    @Update(entity = AnalyticEntity::class)
    fun updatePrepared(item: UpdatePrepared)

    @Query("DELETE FROM app_analytics WHERE id=:id")
    fun deleteById(id: Long)

    @Query("DELETE FROM app_analytics WHERE id IN (:ids)")
    fun deleteByIdList(ids: List<Long>)

    /**
     * Not suspending, so it runs on the calling thread.
     */
    @Query("SELECT * FROM app_analytics WHERE sending=:is_sending")
    fun getPrepared(is_sending: Boolean): List<AnalyticEntity>

    /**
     * The Flow emits again whenever the table changes.
     */
    @Query("SELECT * FROM app_analytics")
    fun getAll(): Flow<List<AnalyticEntity>>
}
