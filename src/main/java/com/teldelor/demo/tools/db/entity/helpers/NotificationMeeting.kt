/*
 * Wraps a notification with its related meeting and builds its popup menu. It can be created
 * directly or from a NotificationDbModel.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationMeeting(
    override val notification: UserNotificationEntity,
    val meeting: UserMeetingEntity?,
) : NotificationContainer() {

    override fun menu(): List<PopupListItem> {
        val result = mutableListOf<PopupListItem>()
        // Mark-as-read is offered only while the notification is unread, so the menu holds two
        // items or one.
        if (!notification.isRead) {
            result.add(PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 1,
            ))
        }
        // Find-schedule is always added last and is the only closable item.
        result.add(PopupListItem(
            id = R.id.notification_action_find_meeting_schedule,
            title = R.string.menu_notification_find_schedule,
            group = 1,
            isClosable = true,
        ))
        return result
    }

    /**
     * Takes item.meeting, not the item.meetingStatus that NotificationSuggest uses.
     */
    internal constructor(item: NotificationDbModel) : this(
        notification = item.entity,
        meeting = item.meeting,
    )
}
