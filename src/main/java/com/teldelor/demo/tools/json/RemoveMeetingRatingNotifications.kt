/*
 * Cancels rating notifications for each listed meeting id, one call per id.
 */
package com.teldelor.demo.tools.json

import com.teldelor.demo.notification.schedule.MeetingRatingNotificationWorker

suspend fun removeMeetingRatingNotifications(list: List<Long>) {
    list.forEach { MeetingRatingNotificationWorker.removeNotification(it) }
}
