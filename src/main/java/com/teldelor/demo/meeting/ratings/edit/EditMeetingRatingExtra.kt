/*
 * Writes the meeting id into an intent under the rating activity's meeting argument key.
 */
package com.teldelor.demo.meeting.ratings.edit

import android.content.Intent

internal class EditMeetingRatingExtra(private val meeting: Long) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(MeetingRatingActivity.ARGUMENT_MEETING, meeting)
    }
}
