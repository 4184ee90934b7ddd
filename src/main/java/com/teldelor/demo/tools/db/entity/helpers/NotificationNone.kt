/*
 * Wraps a notification that has no related object. Its menu is a single closable mark-as-read item
 * in group 0, while the other containers use group 1.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationNone(
    override val notification: UserNotificationEntity,
) : NotificationContainer() {

    /**
     * This item is returned even for a notification that is already read, because isRead is not
     * checked here.
     */
    override fun menu(): List<PopupListItem> {
        return listOf(
            PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 0,
                isClosable = true,
            )
        )
    }

    internal constructor(item: NotificationDbModel) : this(item.entity)
}
