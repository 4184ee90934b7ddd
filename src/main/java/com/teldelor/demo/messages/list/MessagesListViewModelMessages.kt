/*
 * Checks whether the message with an open action menu is still present, hides the menu if not,
 * then applies the new list.
 */
package com.teldelor.demo.messages.list

import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun MessagesListViewModel.obtainMessagesAfterAction(messagesListUpdate: List<MessageOwner>) {
    val message = messageOnAction
    if (message == null) {
        updateMessages(messagesListUpdate)
        return
    }

    // hide menu if message on action was deleted
    val deleted = withContext(contextDefault) {
        messagesListUpdate.none { mess ->
            mess.message == message
        }
    }
    if (deleted) {
        viewModelScope.launch {
            _hideMessagePopupMenu.value = SingleEventInfo(true)
        }
    }

    updateMessages(messagesListUpdate)
}
