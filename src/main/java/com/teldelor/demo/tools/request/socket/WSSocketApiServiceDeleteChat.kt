package com.teldelor.demo.tools.request.socket

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * marks the chat as deleted in db and sends remove chat api request
 */
suspend fun WSSocketApiService.deleteChatFlow(id: String, isGroup: Boolean) {
    Log.d(WSSocketApiService.TAG, "deleteChat() -> send request remove chat id $id")
    // The chat is marked deleted in the db before the remove request is sent.
    withContext(Dispatchers.IO) {
        dbChatRepository.updateToDeleteChats(id)
    }
    deleteChatRequest(id, isGroup)
}
