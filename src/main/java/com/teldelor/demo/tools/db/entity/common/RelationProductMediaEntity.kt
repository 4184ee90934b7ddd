package com.teldelor.demo.tools.db.entity.common

/**
 * Links a product to a content media file (table relation_product_media).
 */
data class RelationProductMediaEntity(
    val product: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_product_media"
    }
}
