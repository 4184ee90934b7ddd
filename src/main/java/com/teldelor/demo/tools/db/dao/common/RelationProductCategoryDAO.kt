/*
 * Room DAO for relation_product_category, a product–category link table in which each row has its
 * own id. Rows are observed as a Flow and deleted by that row id, one at a time or in a batch.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationProductCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationProductCategoryDAO : BaseDAOInterface<RelationProductCategoryEntity>() {
    /**
     * Matches the link's own id, not the product or category id. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_product_category WHERE id IN (:ids)")
    abstract fun deleteById(ids: List<Long>)

    /**
     * Emits id, product and category for every row whenever the table changes.
     */
    @Query("SELECT `relation_product_category`.`id` AS `id`, `relation_product_category`.`product` AS `product`, `relation_product_category`.`category` AS `category` FROM relation_product_category")
    abstract override fun getAll(): Flow<List<RelationProductCategoryEntity>>

    /**
     * Single-row form of deleteById. An id with no row does nothing.
     */
    @Query("DELETE FROM relation_product_category WHERE id=:id")
    abstract fun delete(id: Long)
}
