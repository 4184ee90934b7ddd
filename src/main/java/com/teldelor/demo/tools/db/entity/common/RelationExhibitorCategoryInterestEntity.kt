package com.teldelor.demo.tools.db.entity.common

import androidx.room.ColumnInfo

/**
 * Links an exhibitor to a category of interest (table relation_exhibitor_category_interest).
 */
data class RelationExhibitorCategoryInterestEntity(
    // The generated DAO reads this column as account.
    @ColumnInfo(name = "exhibitor")
    val account: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_category_interest"
    }
}
