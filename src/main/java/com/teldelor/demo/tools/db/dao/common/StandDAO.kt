/*
 * Room DAO for the stand table. It deletes by one or many ids, streams stands both as entities and
 * as StandAccountsHelper rows, and looks up a stand's hall title.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.teldelor.demo.floorplan.mapsindoor.StandAccountsHelper
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.StandEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class StandDAO : BaseDAOInterface<StandEntity>() {
    @Query("DELETE FROM stand WHERE id=:id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM stand WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    @Query("SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand")
    abstract override fun getAll(): Flow<List<StandEntity>>

    /**
     * Uses the same column list as getAll, but runs the read inside one transaction and maps rows
     * to StandAccountsHelper.
     */
    @Transaction
    @Query("SELECT `stand`.`id` AS `id`, `stand`.`title` AS `title`, `stand`.`exhibitor` AS `exhibitor`, `stand`.`sector` AS `sector`, `stand`.`hall` AS `hall`, `stand`.`coord` AS `coord` FROM stand")
    abstract fun floorPlanStands(): Flow<List<StandAccountsHelper>>

    /**
     * Returns null when no stand has this title, when the stand's hall has no hall row (LEFT
     * JOIN), or when title is null, since = NULL never matches. With duplicate titles, LIMIT 1
     * keeps one row.
     */
    @Query("SELECT hall.title FROM stand LEFT JOIN hall ON stand.hall=hall.id WHERE stand.title=:title LIMIT 1")
    abstract fun getHallNameByStand(title: String?): String?
}
