package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Junction of products and categories (product_id, category_id).
 */
data class ProductCategoryEntity(
    @ColumnInfo(name = "product_id")
    val productId: Long,
    @ColumnInfo(name = "category_id")
    val categoryId: Long
)
