package com.teldelor.demo.tools.db.entity.common

/**
 * Links a session to a sponsor (table relation_sponsor_session).
 */
data class RelationSponsorSessionEntity(
    val session: Long,
    val sponsor: Long
) {
    companion object {
        const val TableName = "relation_sponsor_session"
    }
}
