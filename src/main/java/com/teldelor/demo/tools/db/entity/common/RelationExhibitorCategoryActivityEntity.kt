package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Links an exhibitor to a category of its activity (table relation_exhibitor_category_activity).
 */
data class RelationExhibitorCategoryActivityEntity(
    // The generated DAO reads this column as account.
    @ColumnInfo(name = "exhibitor")
    val account: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_category_activity"
    }
}
