package com.teldelor.demo.tools.request.socket

import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.request.socket.model.SendMessageRequest
import com.teldelor.demo.tools.request.socket.model.UserGroupInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * send request to create group chat
 * [list] list of accounts, members of group chat
 * [title] title of group chat
 * [callback] callback with success or fail of result boolean
 */
suspend fun WSSocketApiService.createGroupChatFlow(
    list: List<AccountEntity>,
    title: String,
    callback: (Boolean) -> Unit
) {
    // Accounts are mapped on Default and the send runs on IO. The callback runs in the caller's
    // context once send returns.
    val membersList = withContext(Dispatchers.Default) {
        list.map { account -> UserGroupInfoData(account) }
    }
    val res = withContext(Dispatchers.IO) {
        // The boolean result of send is passed to the callback unchanged.
        socketService.send(SendMessageRequest.createGroupChat(title, membersList))
    }
    callback(res)
}
