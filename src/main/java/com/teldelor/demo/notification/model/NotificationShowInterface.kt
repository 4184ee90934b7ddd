package com.teldelor.demo.notification.model

import com.teldelor.demo.notification.NotificationActionType

/**
 * What FCMHandler needs to show a notification, from a push or from the stored history.
 */
interface NotificationShowInterface {
    val id: Int
    val uuid: String?
    val actionType: NotificationActionType?
    val title: String?
    val info: String?

    val body: String?
        get() = null

    val receiver: Long?
        get() = null
}
