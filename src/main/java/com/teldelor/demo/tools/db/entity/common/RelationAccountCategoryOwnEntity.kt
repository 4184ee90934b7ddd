package com.teldelor.demo.tools.db.entity.common

/**
 * Links a visitor to a category of its own activity (table relation_visitor_category_own).
 */
data class RelationAccountCategoryOwnEntity(
    val account: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_visitor_category_own"
    }
}
