package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Links a product to a content image (table relation_product_image).
 */
data class RelationProductImageEntity(
    // The generated DAO reads this column as exhibitor.
    @ColumnInfo(name = "product")
    val exhibitor: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_product_image"
    }
}
