/*
 * Room DAO for the tag table that streams all tags and deletes tags by a single id or by a list of
 * ids; inserts and updates come from BaseDAOInterface.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.TagEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TagDAO : BaseDAOInterface<TagEntity>() {
    @Query("SELECT * FROM tag")
    abstract override fun getAll(): Flow<List<TagEntity>>

    @Query("DELETE FROM tag WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM tag WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
