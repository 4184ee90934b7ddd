/*
 * Pairs a session category entity with a speaker id. @Keep makes shrinking leave it intact.
 */
package com.teldelor.demo.tools.db.entity.helpers

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity

@Keep
data class SpeakerSessionTrack(
    val track: SessionCategoryEntity,
    val speaker: Long
)
