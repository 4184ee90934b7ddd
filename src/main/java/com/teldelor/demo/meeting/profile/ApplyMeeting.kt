/*
 * Builds the activity title from the meeting status title and a fixed title string, then hands the
 * model to fillViews.
 */
package com.teldelor.demo.meeting.profile

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel

fun MeetingProfileActivity.applyMeeting(model: MeetingDbModel, showPlaceholder: Boolean) {
    title = listOf(model.meeting.status?.titleId?.let { getString(it) }, getString(R.string.meeting_for_title))
        .joinToString(" ")
    fillViews(model, showPlaceholder)
}
