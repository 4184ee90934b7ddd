/*
 * Wraps a notification about an account and builds the popup menu offered for it. The menu depends
 * on three inputs: whether an account is present, whether the notification is read, and whether
 * isFavorite is null.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationAccount(
    override val notification: UserNotificationEntity,
    val account: AccountEntity?,
    val isFavorite: Long?
): NotificationContainer() {

    /**
     * Maps the row's accountConnection onto isFavorite, so a null connection later yields the
     * add-connection item rather than the remove one.
     */
    constructor(item: NotificationDbModel): this(item.entity, item.account, item.accountConnection)

    /**
     * Items are added in this order: meet, message and an argument-less PopupListItem in group 0,
     * then mark-as-read, view-profile and one connection item in group 1. For example, an unread
     * notification with an account and no connection gives six items. A read notification without
     * an account gives an empty list.
     */
    override fun menu(): MutableList<PopupListItem>  = mutableListOf<PopupListItem>().apply {
        if (account != null) {
            add(
                PopupListItem(
                    id = R.id.notification_action_meet,
                    title = R.string.meet,
                    iconText = R.string.icon_meeting,
                    group = 0
                )
            )
            add(
                PopupListItem(
                    id = R.id.notification_action_message,
                    title = R.string.message,
                    iconText = R.string.icon_message,
                    group = 0
                )
            )
            // Added only together with the account actions above.
            add(PopupListItem())
        }
        if (!notification.isRead) add(
            PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 1
            )
        )
        if (account != null) {
            add(
                PopupListItem(
                    id = R.id.notification_action_view_profile,
                    title = R.string.menu_notification_view_profile,
                    group = 1,
                    isClosable = true
                )
            )
            add(
                if (isFavorite == null)
                    PopupListItem(
                        id = R.id.notification_action_connection_add,
                        title = R.string.menu_notification_connection_add,
                        group = 1
                    )
                else
                    PopupListItem(
                        id = R.id.notification_action_connection_remove,
                        title = R.string.menu_notification_connection_remove,
                        group = 1
                    )
            )
        }
    }
}
