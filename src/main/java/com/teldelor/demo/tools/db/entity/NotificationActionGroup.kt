/*
 * Maps a notification type name to one of five action groups and builds each group's popup menu
 * entries. A caller passes the type string to fromName and gets a group object, or null for an
 * unknown name. It then calls menuList with that notification's read state and connection state to
 * get the items to show. Only Favourite changes its menu with those flags: MarkRead always returns
 * one mark-as-read item, and Suggest, Chat and Other return empty lists.
 */
package com.teldelor.demo.tools.db.entity

import com.teldelor.demo.ui.widget.menu.PopupListItem

sealed class NotificationActionGroup {
    companion object {
        /**
         * Matching is exact and case-sensitive, and any name not listed returns null, so callers
         * must handle an unknown type. Names from different sections can share a group:
         * "new_message", "disband" and "removed_from_schedule" all give MarkRead, while most
         * session names give Other.
         */
        fun fromName(name: String): NotificationActionGroup? {
            return when (name) {
                // session
                "reminder_fav_session",
                "reminder_speaker_session",
                "added_to_schedule",
                "session_add_header",
                "session_remove_header",
                "speaker_session_changed",
                "visitor_session_changed",
                "session_changed_to_on_demand",
                "admin_notification" -> Other
                "removed_from_schedule",
                "session_was_deleted" -> MarkRead
                // message
                "new_message" -> MarkRead
                // suggest request
                "app_suggest_request" -> Suggest
                // group
                "chat_add" -> Chat
                "chat_remove",
                "disband" -> MarkRead
                // profile/company connection
                "connect_exhibitor",
                "connect_profile",
                "fav_product",
                "fav_brand" -> Favourite
                // network
                "app_confirm_request",
                "app_reschedule_request",
                "app_require_reschedule",
                "app_cancel_request",
                "app_exhibitor_suggest",
                "app_exhibitor_confirm",
                "app_exhibitor_cancel",
                "app_exhibitor_reschedule",
                "app_online_start",
                "app_online_reminder",
                "app_online_connected",
                "reminder_app_confirm" -> Other
                // other
                else -> null
            }
        }
    }
    /**
     * Returns the popup entries for one notification, where isRead and isConnection describe that
     * notification's current state; groups with a fixed list ignore both flags.
     */
    abstract fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem>

    /**
     * Suggest, Chat and Other offer no actions, so the caller gets an empty list for them.
     */
    object Suggest : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            return listOf()
        }
    }

    object Favourite : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            // Entries are added in display order, meet and message in group 0 and then the group-1
            // actions. Example: an unread, unconnected item yields five entries (meet, message,
            // mark read, view profile, add connection), while a read, connected item yields four,
            // ending in remove connection.
            return mutableListOf<PopupListItem>().apply {
                add(
                    PopupListItem(
                        id = com.teldelor.demo.R.id.notification_action_meet,
                        title = com.teldelor.demo.R.string.meet,
                        iconText = com.teldelor.demo.R.string.icon_meeting,
                        group = 0,
                    )
                )
                add(
                    PopupListItem(
                        id = com.teldelor.demo.R.id.notification_action_message,
                        title = com.teldelor.demo.R.string.message,
                        iconText = com.teldelor.demo.R.string.icon_message,
                        group = 0,
                    )
                )
                // Mark-as-read is offered only while the notification is unread.
                if (!isRead) {
                    add(
                        PopupListItem(
                            id = com.teldelor.demo.R.id.notification_action_mark_read,
                            title = com.teldelor.demo.R.string.menu_notification_mark_as_read,
                            group = 1,
                        )
                    )
                }
                add(
                    PopupListItem(
                        id = com.teldelor.demo.R.id.notification_action_view_profile,
                        title = com.teldelor.demo.R.string.menu_notification_view_profile,
                        group = 1,
                    )
                )
                // Exactly one connection entry is always added, chosen by isConnection, so it
                // offers the opposite of the current state.
                add(
                    if (isConnection) {
                        PopupListItem(
                            id = com.teldelor.demo.R.id.notification_action_connection_remove,
                            title = com.teldelor.demo.R.string.menu_notification_connection_remove,
                            group = 1,
                        )
                    } else {
                        PopupListItem(
                            id = com.teldelor.demo.R.id.notification_action_connection_add,
                            title = com.teldelor.demo.R.string.menu_notification_connection_add,
                            group = 1,
                        )
                    }
                )
            }
        }
    }

    object Chat : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            return listOf()
        }
    }

    object MarkRead : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            // The same single entry is returned whatever isRead is, so it still appears for
            // notifications already read.
            return listOf(
                PopupListItem(
                    com.teldelor.demo.R.id.notification_action_mark_read,
                    com.teldelor.demo.R.string.menu_notification_mark_as_read,
                    null,
                )
            )
        }
    }

    object Other : NotificationActionGroup() {
        override fun menuList(isRead: Boolean, isConnection: Boolean): List<PopupListItem> {
            return listOf()
        }
    }
}
