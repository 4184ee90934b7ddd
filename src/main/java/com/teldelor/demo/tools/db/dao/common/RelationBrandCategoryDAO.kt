/*
 * Room DAO for relation_brand_category, which links brands to categories. Links can be observed as
 * a Flow, or deleted from either side by a single id or by a list of ids.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationBrandCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationBrandCategoryDAO : BaseDAOInterface<RelationBrandCategoryEntity>() {
    /**
     * Clears every category link of one brand.
     */
    @Query("DELETE FROM relation_brand_category WHERE brand=:brand")
    abstract fun deleteByBrand(brand: Long)

    /**
     * Clears every brand link of one category. Brands linked to other categories keep those links.
     */
    @Query("DELETE FROM relation_brand_category WHERE category=:category")
    abstract fun deleteByCategory(category: Long)

    /**
     * Emits every brand–category pair again whenever the table changes.
     */
    @Query("SELECT `relation_brand_category`.`brand` AS `brand`, `relation_brand_category`.`category` AS `category` FROM relation_brand_category")
    abstract override fun getAll(): Flow<List<RelationBrandCategoryEntity>>

    /**
     * Kotlin tells the overloads apart by parameter type. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_brand_category WHERE brand IN (:items)")
    abstract fun deleteByBrand(items: List<Long>)

    /**
     * Matches any listed category id. Ids that have no links are skipped.
     */
    @Query("DELETE FROM relation_brand_category WHERE category IN (:items)")
    abstract fun deleteByCategory(items: List<Long>)
}
