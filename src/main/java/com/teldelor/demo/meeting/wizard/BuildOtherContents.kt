/*
 * Maps the other-content source to containers, marking an entry selected when some selected item
 * points at it by imageId for images or mediaId for media; a null source gives null.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.tools.db.entity.common.ContentEntity

suspend fun MeetingWizardViewModel.buildOtherContents(): List<ContentContainer>? {
    return otherContentSource?.map { content ->
        val selected = when (content) {
            is ContentEntity.ContentImageEntity -> selectedContentSource.any { it.imageId == content.id }
            is ContentEntity.ContentMediaEntity -> selectedContentSource.any { it.mediaId == content.id }
        }
        ContentContainer(content = content, selected = selected, colorTime = colorTime)
    }
}
