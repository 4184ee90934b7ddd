/*
 * Bundles a content entity with its selected flag and a colorTime value; @Keep stops shrinkers
 * from removing or renaming it.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep
import com.teldelor.demo.tools.db.entity.common.ContentEntity

@Keep
data class ContentContainer(
    val content: ContentEntity,
    val selected: Boolean,
    val colorTime: Long,
)
