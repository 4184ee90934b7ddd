package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a content media file (table relation_exhibitor_media).
 */
data class RelationExhibitorMediaEntity(
    val exhibitor: Long,
    val content: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_media"
    }
}
