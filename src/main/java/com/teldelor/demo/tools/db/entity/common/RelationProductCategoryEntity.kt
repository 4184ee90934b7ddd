package com.teldelor.demo.tools.db.entity.common

/**
 * Links a product to a category (table relation_product_category).
 */
data class RelationProductCategoryEntity(
    val id: Long = 0,
    val product: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_product_category"
    }
}
