/*
 * Room DAO for relation_brand_exhibitor, which pairs brands with exhibitors. It observes every
 * pair and clears the pairs from either the brand side or the exhibitor side.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandExhibitorEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandExhibitorDAO : BaseDAOInterface<RelationBrandExhibitorEntity>() {
    /**
     * Removes every exhibitor link of this brand.
     */
    @Query("DELETE FROM relation_brand_exhibitor WHERE brand=:brand")
    abstract fun deleteByBrand(brand: Long)

    /**
     * Removes every brand link of this exhibitor. The brand rows stay.
     */
    @Query("DELETE FROM relation_brand_exhibitor WHERE exhibitor=:exhibitor")
    abstract fun deleteByExhibitor(exhibitor: Long)

    /**
     * Emits all pairs again each time the table changes.
     */
    @Query("SELECT `relation_brand_exhibitor`.`exhibitor` AS `exhibitor`, `relation_brand_exhibitor`.`brand` AS `brand` FROM relation_brand_exhibitor")
    abstract override fun getAll(): Flow<List<RelationBrandExhibitorEntity>>
}
