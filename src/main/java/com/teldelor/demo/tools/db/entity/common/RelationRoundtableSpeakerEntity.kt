package com.teldelor.demo.tools.db.entity.common

/**
 * Links a round table to a speaker (table relation_table_speaker).
 */
data class RelationRoundtableSpeakerEntity(
    val roundtable: Long,
    val speaker: Long
) {
    companion object {
        const val TableName = "relation_table_speaker"
    }
}
