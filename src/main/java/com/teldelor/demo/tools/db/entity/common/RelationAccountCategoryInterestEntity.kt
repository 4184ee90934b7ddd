package com.teldelor.demo.tools.db.entity.common

/**
 * Links a visitor to a category of interest (table relation_visitor_category_interest).
 */
data class RelationAccountCategoryInterestEntity(
    val account: Long,
    val category: Long
) {
    companion object {
        const val TableName = "relation_visitor_category_interest"
    }
}
