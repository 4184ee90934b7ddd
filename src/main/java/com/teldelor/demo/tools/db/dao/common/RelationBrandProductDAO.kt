/*
 * Room DAO for relation_brand_product, the link table that ProductDAO.getAllDetailByBrand joins to
 * find a brand's products.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandProductDAO : BaseDAOInterface<RelationBrandProductEntity>() {
    /**
     * Removes every product link of this brand, after which getAllDetailByBrand returns no
     * products for it.
     */
    @Query("DELETE FROM relation_brand_product WHERE brand=:id")
    abstract fun deleteByBrand(id: Long)

    /**
     * Emits every product–brand pair again on each change.
     */
    @Query("SELECT `relation_brand_product`.`product` AS `product`, `relation_brand_product`.`brand` AS `brand` FROM relation_brand_product")
    abstract override fun getAll(): Flow<List<RelationBrandProductEntity>>
}
