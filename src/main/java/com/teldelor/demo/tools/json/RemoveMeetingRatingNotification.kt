/*
 * Cancels the pending rating notification for one meeting, found by the meeting's id.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity

suspend fun removeMeetingRatingNotification(meeting: UserMeetingEntity) {
    MeetingRatingNotificationWorker.removeNotification(meeting.id)
}
