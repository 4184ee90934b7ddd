package com.teldelor.demo.tools.db.entity.common

/**
 * Links a brand to a category (table relation_brand_category).
 */
data class RelationBrandCategoryEntity(
    val brand: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_brand_category"
    }
}
