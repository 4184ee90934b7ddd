/*
 * Wraps a notification with a meeting taken from the row's meetingStatus field and builds a popup
 * menu that depends on read state and meeting status. Items are added in a fixed order:
 * mark-as-read, confirm, cancel, then find-schedule.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationSuggest(
    override val notification: UserNotificationEntity,
    val meeting: UserMeetingEntity?,
) : NotificationContainer() {

    override fun menu(): List<PopupListItem> {
        val result = mutableListOf<PopupListItem>()
        if (!notification.isRead) {
            result.add(PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 1,
            ))
        }
        // With a null meeting, neither confirm nor cancel is offered.
        meeting?.also {
            if (it.status == MeetingStatus.Incoming) {
                result.add(PopupListItem(
                    id = R.id.notification_action_meeting_confirm,
                    title = R.string.menu_notification_meeting_confirm,
                    group = 1,
                ))

            }
            // Incoming meetings get both confirm and cancel, Pending ones get only cancel, and any
            // other status gets neither. For example, an unread Incoming meeting yields four
            // items, and a read Pending one yields two.
            if (it.status == MeetingStatus.Incoming || it.status == MeetingStatus.Pending) {
                result.add(PopupListItem(
                    id = R.id.notification_action_meeting_cancel,
                    title = R.string.menu_notification_meeting_cancel,
                    group = 1,
                ))
            }
        }

        // Find-schedule is added in every case and is the only closable item.
        result.add(
            PopupListItem(
                id = R.id.notification_action_find_suggest_schedule,
                title = R.string.menu_notification_find_schedule,
                group = 1,
                isClosable = true,
            )
        )
        return result
    }

    /**
     * Uses meetingStatus from the row rather than meeting.
     */
    internal constructor(item: NotificationDbModel) : this(
        notification = item.entity,
        meeting = item.meetingStatus,
    )
}
