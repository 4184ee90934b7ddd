/*
 * Wraps a notification that carries a link. Its menu has a mark-as-read item only while the
 * notification is unread, followed by an open-link item that is added unconditionally, all in
 * group 0.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationAdmin(
    override val notification: UserNotificationEntity
): NotificationContainer() {

    /**
     * Only the entity is kept from the database row, and its other fields are dropped.
     */
    constructor(item: NotificationDbModel): this(item.entity)

    override fun menu() = mutableListOf<PopupListItem>().apply {
        if (!notification.isRead) add(
            PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 0
            )
        )
        add(
            PopupListItem(
                id = R.id.notification_action_link_open,
                title = R.string.open_link,
                group = 0,
                isClosable = true
            )
        )
    }
}
