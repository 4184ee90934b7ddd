/*
 * Room DAO for relation_product_media, which pairs products with content ids. It observes all
 * pairs and removes the media links for one product or for a list of products.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationProductMediaEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationProductMediaDAO : BaseDAOInterface<RelationProductMediaEntity>() {
    /**
     * Clears every media link of a single product.
     */
    @Query("DELETE FROM relation_product_media WHERE product=:productId")
    abstract fun deleteByProduct(productId: Long)

    /**
     * Emits all pairs again each time the table changes.
     */
    @Query("SELECT `relation_product_media`.`product` AS `product`, `relation_product_media`.`content` AS `content` FROM relation_product_media")
    abstract override fun getAll(): Flow<List<RelationProductMediaEntity>>

    /**
     * List overload of deleteByProduct. An empty list removes nothing.
     */
    @Query("DELETE FROM relation_product_media WHERE product IN (:productIds)")
    abstract fun deleteByProduct(productIds: List<Long>)
}
