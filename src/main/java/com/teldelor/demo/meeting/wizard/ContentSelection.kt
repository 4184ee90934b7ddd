/*
 * Toggles one image or media item in the shared content selection, then refreshes either the own
 * or the other content list. The list is copied, edited and reassigned under lockContent, so
 * selectedContentSource is replaced as a whole rather than changed in place.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.meeting.wizard.container.ContentSelected
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingWizardViewModel.selectContent(isOwn: Boolean, container: ContentContainer) {
    withContext(Dispatchers.Default) {
        synchronized(lockContent) {
            val temp = selectedContentSource.toMutableList()
            // An image id goes in the first slot and a media id in the second, the other slot
            // staying null.
            val selection = when (container.content) {
                is ContentEntity.ContentImageEntity -> ContentSelected(
                    container.content.id,
                    null
                )
                is ContentEntity.ContentMediaEntity -> ContentSelected(
                    null,
                    container.content.id
                )
            }
            // container.selected is the state before this call: a selected item is removed, an
            // unselected one added.
            if (container.selected) {
                temp.remove(selection)
            } else {
                temp.add(selection)
            }
            selectedContentSource = temp
        }
    }
    // Runs after the lock is released, back on the caller's dispatcher.
    if (isOwn) {
        updateOwnContents()
    } else {
        updateOtherContents()
    }
}
