/*
 * Declares Room queries on the hall table: a flow of every hall row, deletion by one id or by a
 * list of ids, and a transactional flow that nests each hall with its sectors and their stands.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.HallEntity
import com.teldelor.demo.tools.db.entity.helpers.HallDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class HallDAO : BaseDAOInterface<HallEntity>() {
    @Query("SELECT * FROM hall")
    abstract override fun getAll(): Flow<List<HallEntity>>

    /**
     * Single-id delete; an id with no row changes nothing.
     */
    @Query("DELETE FROM hall WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM hall WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Each hall with its sectors and their stands.
     */
    @Transaction
    @Query("SELECT * FROM hall")
    abstract fun halls(): Flow<List<HallDetail>>
}
