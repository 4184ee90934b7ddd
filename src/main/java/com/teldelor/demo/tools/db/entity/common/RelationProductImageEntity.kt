package com.teldelor.demo.tools.db.entity.common

/**
 * Links a product to a content image (table relation_product_image).
 */
data class RelationProductImageEntity(
    val product: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_product_image"
    }
}
