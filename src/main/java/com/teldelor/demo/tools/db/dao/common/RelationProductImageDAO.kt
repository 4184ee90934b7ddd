/*
 * Room DAO for relation_product_image, which pairs products with content ids. It observes all
 * pairs and clears the image links of one product or of several products.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.RelationProductImageEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class RelationProductImageDAO : BaseDAOInterface<RelationProductImageEntity>() {
    /**
     * Removes every image link of this product. The content rows stay.
     */
    @Query("DELETE FROM relation_product_image WHERE product=:productId")
    abstract fun deleteByProduct(productId: Long)

    /**
     * Emits every product–content pair again whenever the table changes.
     */
    @Query("SELECT `relation_product_image`.`product` AS `product`, `relation_product_image`.`content` AS `content` FROM relation_product_image")
    abstract override fun getAll(): Flow<List<RelationProductImageEntity>>

    /**
     * Batch form of deleteByProduct. An empty list deletes nothing.
     */
    @Query("DELETE FROM relation_product_image WHERE product IN (:productIds)")
    abstract fun deleteByProduct(productIds: List<Long>)
}
