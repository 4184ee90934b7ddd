package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a product category (table relation_exhibitor_category).
 */
data class RelationExhibitorCategoryEntity(
    val id: Long = 0,
    val exhibitor: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_category"
    }
}
