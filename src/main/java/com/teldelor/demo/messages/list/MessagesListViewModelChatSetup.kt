/*
 * Seeds the current user's role, read-only flag and participant count from the given card, then
 * collects the repository's card flow in the given scope. Each non-null card refreshes the role,
 * localized name, participant count, card, account and messages. A null emission may trigger the
 * finish event and lowers the progress counter. A second collector in the same scope applies color
 * updates.
 */
package com.teldelor.demo.messages.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.libraries.utils.extension.fromJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun MessagesListViewModel.setupChat(chatCardSource: ChatGroupCardHelper, scope: CoroutineScope) {
    // The current user is matched by id against the card's account list, and a null list yields no
    // match.
    val chatAccount = chatCardSource.accountInfo?.find { account ->
        account.id == AppDelegate.instance.userId
    }
    // With no match, the role falls back to User and the flag to not read-only.
    userChatRole = chatAccount?.role ?: ChatAccountRole.User
    _isReadOnly.value = chatAccount?.ro ?: false

    _chatCountParticipants.value = chatCardSource.accountInfo?.size ?: 0

    // Raised before collection starts, and the null-card branch below lowers it again.
    progress++
    repository?.chatCardFlow(chatCardSource.chat.id)
        ?.flowOn(Dispatchers.IO + errorHandler)
        ?.onEach { chatCard ->
            if (chatCard != null) {
                userChatRole = chatCard.accountInfo?.find { account -> account.id == AppDelegate.instance.userId }?.role ?: ChatAccountRole.User
                val lang = AppDelegate.instance.locale.language
                // The name is decoded for the current locale language, and a missing name becomes
                // an empty string.
                chatName = chatCard.chat.name?.fromJson(lang) ?: ""
                _chatCountParticipants.value = chatCard.accountInfo?.size ?: 0
                _chatCard.value = chatCard
                _account.value = chatCard.account
                obtainMessages(chatCard)

            } else {
                // The finish event is sent only when the last stored card's chat is not marked as
                // created.
                if (!_chatCard.value!!.chat.isCreated) {
                    _finishAfterDeleteChat.value = SingleEventInfo(true)
                }
                progress--
            }
        }
        ?.launchIn(scope)

    // subscribe to future updates
    AppDelegate.instance.colorTimeSignature
        .onEach {
            updateColors(it)
        }
        .launchIn(scope)
}
