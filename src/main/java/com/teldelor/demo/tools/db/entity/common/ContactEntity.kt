package com.teldelor.demo.tools.db.entity.common

/**
 * A contact row (table contact); rows are removed by id.
 */
data class ContactEntity(
    val id: Long = 0
) {
    companion object {
        const val TableName = "contact"
    }
}
