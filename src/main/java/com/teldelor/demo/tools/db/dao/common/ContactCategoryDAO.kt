/*
 * Room access to the contact_category table. getAll streams the id and title of every row as a
 * Flow, which re-emits whenever the table changes. Two delete queries remove rows by a single id
 * or by a list of ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.ContactCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ContactCategoryDAO : BaseDAOInterface<ContactCategoryEntity>() {
    @Query("DELETE FROM contact_category WHERE id=:id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM contact_category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `contact_category`.`id` AS `id`, `contact_category`.`title` AS `title` FROM contact_category")
    abstract override fun getAll(): Flow<List<ContactCategoryEntity>>
}
