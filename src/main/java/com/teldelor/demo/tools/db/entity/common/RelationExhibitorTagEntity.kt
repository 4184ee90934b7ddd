package com.teldelor.demo.tools.db.entity.common

/**
 * Links an exhibitor to a tag (table relation_exhibitor_tag).
 */
data class RelationExhibitorTagEntity(
    val exhibitor: Long,
    val tag: Long
) {
    companion object {
        const val TableName = "relation_exhibitor_tag"
    }
}
