package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a content image (table relation_exhibitor_image).
 */
data class RelationExhibitorImageEntity(
    val exhibitor: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_image"
    }
}
