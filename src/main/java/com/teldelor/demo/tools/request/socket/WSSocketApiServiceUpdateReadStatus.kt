/*
 * Marks a batch of chat messages as read and clears their notifications; a negative account only
 * updates the notification read state of messages that are not yet read.
 */
package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.notification.FCMHandler
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WSSocketApiService.updateReadStatusFlow(
    account: Long,
    messages: List<UserChatMessageEntity>,
    isGroup: Boolean
) {
    // Negative account: only the notification read state is updated
    if (account < 0) {
        messages.forEach {
            if (!it.isRead) AppDelegate.getInstance().updateNotificationReadStatus(it.uuid)
        }
        return
    }
    if (isGroup) {
        // Group messages are also updated in the local chat store on the IO dispatcher before
        // setMessageReadStatus runs.
        withContext(Dispatchers.IO) { updateReadStatusChats(messages) }
    }
    setMessageReadStatus(messages)
    messages.forEach { FCMHandler.cancelMessageNotification(EPApplication.epApp, it) }
}
