package com.teldelor.demo.tools.db.entity.common

/**
 * Links a session to a session tag (table relation_session_tag).
 */
data class RelationSessionToTagEntity(
    val session: Long,
    val tag: Long
) {
    companion object {
        const val TableName = "relation_session_tag"
    }
}
