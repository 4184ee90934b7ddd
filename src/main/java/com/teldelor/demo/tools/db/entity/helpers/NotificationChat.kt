/*
 * Wraps a chat-related notification together with its chat card, which may be null. Its menu has a
 * mark-as-read item while the notification is unread, then an open-chat item that is added
 * unconditionally, both in group 1.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.R
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

data class NotificationChat(
    override val notification: UserNotificationEntity,
    val chat: UserChatCardEntity?
): NotificationContainer() {

    /**
     * Takes the entity and chat card from the row. chat stays null when the row has no card, yet
     * the open-chat item is still offered.
     */
    constructor(item: NotificationDbModel): this(item.entity, item.chat)

    override fun menu() = mutableListOf<PopupListItem>().apply {
        if (!notification.isRead) add(
            PopupListItem(
                id = R.id.notification_action_mark_read,
                title = R.string.menu_notification_mark_as_read,
                group = 1
            )
        )
        add(
            PopupListItem(
                id = R.id.notification_action_chat_open,
                title = R.string.menu_notification_chat_open,
                group = 1,
                isClosable = true
            )
        )
    }
}
