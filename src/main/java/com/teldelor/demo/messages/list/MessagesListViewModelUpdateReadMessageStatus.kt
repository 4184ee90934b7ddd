/*
 * Marks the unread incoming messages in a range of list groups as read. After checking both
 * indexes, it builds the message list on the model's default context. It then starts a child
 * coroutine that sends a view analytics event for each message, and at the same time passes the
 * same list to the socket service for the current user. The socket call does not wait for the
 * analytics events.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity as Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.updateReadMessageStatus(
    first: Int,
    list: List<MessageGroupWrapper>,
    last: Int,
    model: MessagesListViewModel
) {
    // Both indexes must lie inside the list. If either one does not, nothing is sent. If first is
    // greater than last (for example 5 and 3), the range is empty and an empty list is still sent.
    if (first < 0 || first >= list.size) {
        return
    }
    if (last < 0 || last >= list.size) {
        return
    }

    // The list is filtered on model.contextDefault, and the caller suspends until the filtering is
    // done.
    val messages: List<Message> = withContext(model.contextDefault) {
        buildReadMessageList(list, first, last)
    }

    // This launches in the receiver scope, so the analytics events run alongside the socket
    // update.
    launch {
        persistReadStatus(messages)
    }

    val logInfo = MessagesListViewModel.TAG
    val logMsg = "updateReadMessageStatus->messages: ${messages.size}"

    // If the socket service is null, the read-status update is skipped silently.
    AppDelegate.instance.getSocketService()?.updateReadStatus(AppDelegate.instance.userId, messages, true)
}

/**
 * The unread incoming messages among the groups first..last (both inclusive).
 */
private fun buildReadMessageList(list: List<MessageGroupWrapper>, first: Int, last: Int): List<Message> =
    list.slice(first..last).mapNotNull {
        (it as? MessageGroupWrapper.MessageIncome)?.message?.takeIf { message -> !message.isRead }
    }

/**
 * Records each message as viewed.
 */
private fun persistReadStatus(messages: List<Message>) {
    messages.forEach {
        AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.Message, it.uuid))
    }
}
