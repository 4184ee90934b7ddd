/*
 * Looks up the stored custom rating fields for a meeting by the meeting's id.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.tools.db.entity.helpers.MeetingRatingsDetail
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingFieldEntity

internal fun loadMeetingRatingFields(
    model: MeetingRatingViewModel,
    meeting: MeetingRatingsDetail,
): List<UserMeetingRatingFieldEntity>? =
    model.getRepository()?.meetingRatingFieldFor(meeting.id)
