/*
 * Fills the model's ratingsMap with one rating per team member, then returns the members sorted by
 * title.
 */
package com.teldelor.demo.meeting.ratings.edit

import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.user.UserMeetingRatingEntity

internal fun prepareTeamList(
    model: MeetingRatingViewModel,
    list: List<Account>,
    ratings: List<UserMeetingRatingEntity>?,
): List<Account> {
    list.forEach { person ->
        val rating = ratings?.find { it.account == person.id } ?: UserMeetingRatingEntity(
            model.meetingId,
            person.id,
        )
        model.ratingsMap[person] = rating
    }
    return list.sortedBy { it.title }
}
