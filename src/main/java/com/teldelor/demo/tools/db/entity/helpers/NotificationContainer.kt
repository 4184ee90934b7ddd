/*
 * Sealed base for the notification wrappers, where each subclass exposes its notification entity
 * and its own popup menu. fromNotificationDb picks the subclass by checking which fields of a
 * database row are set. The companion also holds fixed lists of integer codes grouped by kind.
 */
package com.teldelor.demo.tools.db.entity.helpers

import com.teldelor.demo.tools.db.entity.user.UserNotificationEntity
import com.teldelor.demo.ui.widget.menu.PopupListItem

sealed class NotificationContainer: NotificationItem {

    abstract val notification: UserNotificationEntity

    abstract fun menu(): List<PopupListItem>

    companion object {
        const val TAG = "NotificationContainer"

        val accountRelations = listOf(
            0, 1, 2, 31
        )
        val meetingStatusRelations = listOf(
            10
        )
        val meetingRelations = listOf(
            7, 8, 9, 11, 12, 13, 14, 18, 21, 22, 24,
            30, 34, 35, 36, 37,
            10001
        )
        val sessionRelations = listOf(
            3, 4, 5, 6, 19, 23, 26, 27, 29, 32, 33
        )
        val chatRelations = listOf(
            16, 20
        )
        val adminRelations = listOf(
            15
        )


        // Checks run top to bottom and the first match wins, so a row with both a meeting status
        // id and a chat id becomes NotificationSuggest. An empty actionUrl counts as absent, and a
        // row that matches nothing becomes NotificationNone.
        fun fromNotificationDb(item: NotificationDbModel): NotificationContainer =
            when {
                item.meetingStatusId != null -> NotificationSuggest (item)
                item.meetingInfo != null -> NotificationMeeting(item)
                item.sessionId != null -> NotificationSession(item)
                item.chatId != null -> NotificationChat(item)
                !item.actionUrl.isNullOrEmpty() -> NotificationAdmin(item)
                item.accountId != null -> NotificationAccount(item)
                else -> NotificationNone(item)
            }
    }
}
