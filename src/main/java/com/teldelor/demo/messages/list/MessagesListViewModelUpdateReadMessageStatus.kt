package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun CoroutineScope.updateReadMessageStatus(
    first: Int,
    list: List<MessageGroupWrapper>,
    last: Int,
    model: MessagesListViewModel
) {
    // Either index out of range skips the whole update, including the socket call.
    if (first < 0 || first >= list.size) {
        return
    }
    if (last < 0 || last >= list.size) {
        return
    }

    val messages: List<Message> = withContext(model.contextDefault) {
        buildReadMessageList(list, first, last)
    }

    // Child coroutine: the socket call below does not wait for saving.
    launch {
        persistReadStatus(messages)
    }

    val logInfo = MessagesListViewModel.TAG
    val logMsg = "updateReadMessageStatus->messages: ${messages.size}"

    AppDelegate.instance.socketService?.updateReadStatus(AppDelegate.instance.userId, messages, true)
}
