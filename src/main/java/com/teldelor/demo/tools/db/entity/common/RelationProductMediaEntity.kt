package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Links a product to a content media file (table relation_product_media).
 */
data class RelationProductMediaEntity(
    // The generated DAO reads this column as exhibitor.
    @ColumnInfo(name = "product")
    val exhibitor: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_product_media"
    }
}
