/*
 * Handles an incoming, unread chat message while message notifications are enabled. It looks the
 * message up in the chat database by uuid and, only when no stored copy exists, resolves the
 * sender's account title, logging each step.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection

/**
 * checks an incoming unread message and resolves the title of its sender
 */
fun WSSocketApiService.checkMessageToNotificationFlow(message: UserChatMessageEntity) {
    if (message.direction == ChatMessageDirection.In && !disableMessageNotification && !message.isRead) {
        Log.d(
            WSSocketApiService.TAG,
            "checkMessageToNotification(${message.uuid}, $userId, $disableMessageNotification)"
        )
        val exists = dbChatRepository.messageByUuid(message.uuid)
        Log.d(WSSocketApiService.TAG, "checkMessageToNotification(${message.uuid})-> exists: $exists")
        if (exists == null) {
            // A missing ownerId or a null title both yield "?".
            val personTitle = message.ownerId?.let { dbChatRepository.accountTitle(it) } ?: "?"
            Log.d(
                WSSocketApiService.TAG,
                "checkMessageToNotification(${message.uuid})-> personTitle: $personTitle"
            )
        }
    }
}
