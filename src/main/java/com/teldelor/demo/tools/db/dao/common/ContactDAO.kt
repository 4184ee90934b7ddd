/*
 * Room access to the contact table. getAll streams every row as a Flow that re-emits on each
 * change, and deleteById removes every row whose id is in the given list.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContactEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContactDAO : BaseDAOInterface<ContactEntity>() {
    @Query("SELECT * FROM contact")
    abstract override fun getAll(): Flow<List<ContactEntity>>

    @Query("DELETE FROM contact WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)
}
