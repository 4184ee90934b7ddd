package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a category of its activity (table relation_exhibitor_category_activity).
 */
data class RelationExhibitorCategoryActivityEntity(
    val exhibitor: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_category_activity"
    }
}
