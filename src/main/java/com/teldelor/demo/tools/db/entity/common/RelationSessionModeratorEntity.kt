package com.teldelor.demo.tools.db.entity.common

/**
 * Links a session to a moderator (table relation_session_moderator).
 */
data class RelationSessionModeratorEntity(
    val session: Long,
    val moderator: Long
) {
    companion object {
        const val TableName = "relation_session_moderator"
    }
}
