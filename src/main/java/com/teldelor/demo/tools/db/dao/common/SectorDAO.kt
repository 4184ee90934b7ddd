/*
 * Room data access for the sector table, adding to the base class operations deletes by one id or
 * a list of ids, a flow of every sector, and a flow of one sector's detail by id.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SectorEntity
import com.teldelor.demo.tools.db.entity.helpers.SectorDetail
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SectorDAO : BaseDAOInterface<SectorEntity>() {
    @Query("SELECT * FROM sector")
    abstract override fun getAll(): Flow<List<SectorEntity>>

    @Query("DELETE FROM sector WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM sector WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * The sector with the hall it lies in.
     */
    @Transaction
    @Query("SELECT * FROM sector WHERE id = :id")
    abstract fun get(id: Long): Flow<SectorDetail>
}
