/*
 * Schedules a meeting-rating notification at the given time for the handler's user, passing the
 * worker the meeting id.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import java.time.LocalDateTime

suspend fun JsonUserDataHandler.scheduleMeetingRatingNotification(meeting: UserMeetingEntity, time: LocalDateTime) {
    MeetingRatingNotificationWorker.scheduleNotification(this.user, meeting.id, time)
}
