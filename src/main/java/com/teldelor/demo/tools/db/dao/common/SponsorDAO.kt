/*
 * Room DAO for the sponsor table. getAll streams every sponsor row, and two deletes remove rows by
 * id, one for a single id and one for a batch.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.SponsorEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SponsorDAO : BaseDAOInterface<SponsorEntity>() {
    /**
     * Room expands the list into one placeholder per element; ids that have no row are skipped
     * without error.
     */
    @Query("DELETE FROM sponsor WHERE id IN (:values)")
    abstract fun deleteById(values: List<Long>)

    @Query("SELECT `sponsor`.`id` AS `id`, `sponsor`.`title` AS `title`, `sponsor`.`website` AS `website`, `sponsor`.`exhibitor` AS `exhibitor`, `sponsor`.`partner` AS `partner`, `sponsor`.`enabled` AS `enabled`, `sponsor`.`search_mark` AS `search_mark`, `sponsor`.`weight` AS `weight`, `sponsor`.`weight_product` AS `weight_product`, `sponsor`.`signature` AS `signature` FROM sponsor")
    abstract override fun getAll(): Flow<List<SponsorEntity>>

    @Query("DELETE FROM sponsor WHERE id=:id")
    abstract fun delete(id: Long)
}
