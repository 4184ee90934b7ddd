/*
 * Room DAO for product_custom_field that overrides getAll with an observable query and adds a bulk
 * delete keyed by product.
 */
package com.teldelor.demo.tools.db.dao.common

import androidx.room.Dao
import androidx.room.Query
import com.teldelor.demo.tools.db.dao.BaseDAOInterface
import com.teldelor.demo.tools.db.entity.common.CustomFieldProductEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ProductCustomFieldDAO : BaseDAOInterface<CustomFieldProductEntity>() {
    /**
     * The id is matched against the product column, not the row id, so every custom field of that
     * one product is removed.
     */
    @Query("DELETE FROM product_custom_field WHERE product=:id")
    abstract fun deleteAll(id: Long)

    /**
     * Emits the whole table again each time it changes.
     */
    @Query("SELECT `product_custom_field`.`id` AS `id`, `product_custom_field`.`product` AS `product`, `product_custom_field`.`name` AS `name`, `product_custom_field`.`value` AS `value`, `product_custom_field`.`field_type` AS `field_type` FROM product_custom_field")
    abstract override fun getAll(): Flow<List<CustomFieldProductEntity>>
}
