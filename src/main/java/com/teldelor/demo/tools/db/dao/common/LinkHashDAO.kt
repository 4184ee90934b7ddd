/*
 * Room DAO for link_hash rows, each pairing a hash with a filter: getAll streams every row as a
 * Flow, and getByHash returns only the filter values stored under one hash.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.LinkHashEntity
import com.teldelor.demo.tools.utils.links.QueryFilter
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LinkHashDAO : BaseDAOInterface<LinkHashEntity>() {
    @Query("SELECT `link_hash`.`hash` AS `hash`, `link_hash`.`filter` AS `filter`, `link_hash`.`id` AS `id` FROM link_hash")
    abstract override fun getAll(): Flow<List<LinkHashEntity>>

    @Transaction
    @Query("SELECT filter FROM link_hash WHERE hash=:hash;")
    abstract fun getByHash(hash: String?): List<QueryFilter>
}
