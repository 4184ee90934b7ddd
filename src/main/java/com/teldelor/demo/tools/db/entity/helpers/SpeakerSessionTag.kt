/*
 * Pairs a session tag entity with the id of a speaker.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.common.TagSessionEntity

data class SpeakerSessionTag(
    val tag: TagSessionEntity,
    val speaker: Long
)
