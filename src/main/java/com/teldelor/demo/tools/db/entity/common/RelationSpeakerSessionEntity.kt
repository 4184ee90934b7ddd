package com.teldelor.demo.tools.db.entity.common

/**
 * Links a speaker to a session (table relation_speaker_session).
 */
data class RelationSpeakerSessionEntity(
    val id: Long = 0,
    val speaker: Long,
    val session: Long
) {
    companion object {
        const val TableName = "relation_speaker_session"
    }
}
