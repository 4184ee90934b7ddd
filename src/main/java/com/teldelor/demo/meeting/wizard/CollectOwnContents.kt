/*
 * Sorts the given list with contentComparator and stores it as the own content source before
 * refreshing own contents.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.db.entity.common.ContentEntity

internal fun MeetingWizardViewModel.collectOwnContents(id: Long, list: List<ContentEntity>) {
    "contentExhibitor.collect -> id: $id -> list: $list"
    ownContentSource = list.sortedWith(contentComparator)
    updateOwnContents()
}
