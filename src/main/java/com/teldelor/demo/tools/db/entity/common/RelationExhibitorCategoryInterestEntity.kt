package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a category of interest (table relation_exhibitor_category_interest).
 */
data class RelationExhibitorCategoryInterestEntity(
    val exhibitor: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_category_interest"
    }
}
