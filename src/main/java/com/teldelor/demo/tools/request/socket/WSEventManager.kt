/*
 * Turns parsed websocket responses into changes in the local chat database, and drives a resync
 * with the server. handleWsResponse launches one coroutine per response in the parent scope, drops
 * any response with Error status, and picks the handling by response subtype through the parent's
 * ChatDbRepository. updateAllChats replays pending deletions, unsent messages and unconfirmed
 * reads, then snapshots the stored chat ids and asks for the chats list. Paged chats-list
 * responses collect in chatsListCache until the last page, when stored chats missing from every
 * page are removed, so the snapshot must be taken before the list request goes out.
 */
package com.teldelor.demo.tools.request.socket

import android.util.Log
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishActivitiesState
import com.teldelor.demo.tools.db.entity.user.UserChatCardEntity
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.ChatDbRepository
import com.teldelor.demo.tools.request.socket.model.WsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Delegating CoroutineScope to parentScope makes every launch here run in the parent's context and
 * under its Job, so cancelling the parent cancels this work.
 */
class WSEventManager(private val parentScope: WsChatParentScope): CoroutineScope by parentScope {

    /**
     * Supplies the repository, the request senders for outgoing traffic, and the hooks for
     * analytics and notifications.
     */
    interface WsChatParentScope: CoroutineScope {
        val dbChatRepository: ChatDbRepository

        suspend fun sendMessageRequest(message: UserChatMessageEntity, isGroup: Boolean, chatName: String?)
        suspend fun deleteChatRequest(account: String, isGroup: Boolean)
        suspend fun requestChatMessages(correspondent: String, isGroup: Boolean, offset: String?)
        suspend fun setReadRequest(message: UserChatMessageEntity)
        suspend fun sendChatsListRequest()
        fun handleAnalyticResult(response: WsResponse.WsResponseShort)

        suspend fun checkMessageToNotification(message: UserChatMessageEntity)
    }

    /**
     * Holds the chat cards from the pages of one listing; it is null between listings, and is
     * reset before each list request and after the last page.
     */
    private var chatsListCache: ArrayList<UserChatCardEntity>? = null

    /** The chats stored when the listing was asked for; a chat begun after that is on none of its pages. */
    private var chatsListStored: List<String> = emptyList()

    /**
     * withContext returns only once its launched child finishes, so callers wait for the saves and
     * message requests of the whole page.
     */
    private suspend fun handleChatsList(list: List<UserChatCardEntity>, lastPage: Boolean)
    = withContext(Dispatchers.IO) {
        launch {
            Log.v(TAG, "handleChatsList(${list.map { it.id }})")

            if (chatsListCache == null) {
                chatsListCache = arrayListOf()
            }

            chatsListCache?.addAll(list)

            Log.v(TAG, "handleChatsList -> chatsListCache: ${chatsListCache?.map { it.id }}")

            list.forEach { chatCard ->
                Log.v(TAG, "parentScope isActive: ${parentScope.isActive}")
                parentScope.dbChatRepository.save(chatCard)
                // A null offset asks for the first page of the chat's messages; later pages follow
                // through saveChatMessages.
                parentScope.requestChatMessages(chatCard.id, chatCard.isGroup, null)
            }

            // After the last page, drop local chats the server no longer lists
            if (lastPage) {
                chatsListCache?.also { listCache ->
                    val updateSet = listCache.map { it.id }
                    Log.v(TAG, "handleChatsList -> updateSet: $updateSet")

                    // The HashSet copy keeps chatsListStored unchanged. For example, stored [a, b,
                    // c] and pages giving [a, c] leave {b}, and only b is removed.
                    val currentSet = HashSet(chatsListStored)
                    Log.v(TAG, "handleChatsList -> currentSet: $currentSet")
                    currentSet.removeAll(updateSet)
                    Log.v(TAG, "handleChatsList -> chatsListToDelete: $currentSet")

                    val deletedChats = parentScope.dbChatRepository.removeChatCards(currentSet.toList())

                    Log.v(TAG, "handleChatsList -> deleted chats: $deletedChats")
                }
                // Without this reset, the next listing would add its pages onto this one's cards.
                chatsListCache = null
            }
        }
    }

    /**
     * Marks the message with this uuid as read and clears its in-progress flag.
     */
    private suspend fun readChatConfirmed(uuid: String) {
        Log.v(TAG, "readChatConfirmed(uuid: $uuid)")
        withContext(Dispatchers.IO) {
            parentScope.dbChatRepository.updateChatMessage(listOf(uuid), inProgress = false, isRead = true)
        }
    }

    /**
     * Converts the page to entities, runs notification checks, saves them, then requests the next
     * page if the server gave a key.
     */
    private suspend fun saveChatMessages(wsResponse: WsResponse.WsMessagesListResponse) {
        wsResponse.messages?.apply {
            val modelsArray = this.map {
                Log.v(TAG, "chat messages: $it")
                UserChatMessageEntity(it)
            }

            // Only a group's first page, with a null or empty offset, skips notifications; for
            // example, a group page with offset null is not checked, while every page of a
            // one-to-one chat is.
            val isInitialMessages = wsResponse.isGroup && wsResponse.offset.isNullOrEmpty()

            if (!isInitialMessages) {
                modelsArray.forEach {
                    parentScope.checkMessageToNotification(it)
                }
            }

            withContext(Dispatchers.IO) {
                parentScope.dbChatRepository.save(modelsArray)
            }
        }

        // A non-empty lastEvaluatedKey becomes the next offset, so paging goes on until the server
        // returns no key; a null correspondent also stops it.
        if (!wsResponse.lastEvaluatedKey.isNullOrEmpty()) {
            Log.v(TAG, "offset: ${wsResponse.offset}")
            wsResponse.correspondent?.also {
                parentScope.requestChatMessages(it, wsResponse.isGroup, wsResponse.lastEvaluatedKey)
            }
        }
    }

    fun handleWsResponse(response: WsResponse) {
        Log.v(TAG, "handleWsResponse($response)")

        launch {
            // An error response is logged and ends here, before any subtype is looked at.
            if (response.status == WsResponse.Status.Error) {
                Log.e(TAG, "handleWsResponse -> error: ${response.errorCode}, '${response.errorMessage}'")
                return@launch
            }

            when (response) {
                is WsResponse.WsUserInfoResponse -> {

                    Log.v(TAG, "handleWsResponse -> user info")
                }

                is WsResponse.WsMessageResponse -> {
                    response.data?.also { messageData ->
                        Log.v(TAG, "handleWsResponse -> message: ${messageData}")

                        // The notification check runs before the message is saved.
                        UserChatMessageEntity(messageData).also { modelsData ->
                            parentScope.checkMessageToNotification(modelsData)

                            withContext(Dispatchers.IO) {
                                parentScope.dbChatRepository.save(modelsData)
                            }
                        }
                    }
                }

                is WsResponse.WsRemoveChatResponse -> {
                    // If the data or its correspondent is null, nothing is removed.
                    response.data?.also { data ->
                        data.correspondent?.also {
                            Log.v(TAG, "handleWsResponse -> remove chat account: ${it}")

                            withContext(Dispatchers.IO) {
                                parentScope.dbChatRepository.removeChatCard(it)
                            }
                        }
                    }
                }

                is WsResponse.WsChatsListResponse -> {
                    response.chats?.also { list ->
                        Log.v(TAG, "handleWsResponse -> chats list")

                        // runBlocking holds this coroutine's thread until the whole page is saved
                        // and its message requests are sent.
                        runBlocking {
                            handleChatsList(list, response.isLastPage)
                        }
                    }
                }

                is WsResponse.WsMessagesListResponse -> {
                    saveChatMessages(response)
                }

                is WsResponse.WsReadChatResponse -> {
                    response.data?.also { data ->
                        data.uuid?.also { uuid ->
                            Log.v(TAG, "handleWsResponse -> confirmed read uuid: ${uuid}")

                            readChatConfirmed(uuid)
                        }
                    }
                }

                is WsResponse.WsGroupChat -> {
                    response.data?.also { groupModel ->
                        withContext(Dispatchers.IO) {
                            // A group response with Delete status writes nothing here; removal
                            // happens through WsGroupChatDelete.
                            if (response.status != WsResponse.Status.Delete) {
                                parentScope.dbChatRepository.save(groupModel)
                            }
                        }
                    }
                }

                is WsResponse.WsGroupChatDelete -> {
                    response.data?.also { groupModel ->
                        groupModel.id?.also {
                            withContext(Dispatchers.IO) {
                                parentScope.dbChatRepository.removeChatCard(it)
                            }
                        }
                    }

                }

                is WsResponse.WsRemoveMessage -> {
                    Log.v(TAG, "handleWsResponse -> WsResponse.WsRemoveMessage-> ${response.data?.message}")

                    // Removal needs a non-null data.message; otherwise only the log line above
                    // runs.
                    response.data?.message?.also { messageId ->
                        Log.v(TAG, "response.data?.message: $messageId")
                        withContext(Dispatchers.IO) {
                            parentScope.dbChatRepository.removeMessageByCorrespondent(messageId)
                        }
                    }
                }

                is WsResponse.WsSignOut -> {
                    Log.v(TAG, "do logout")
                    // A sign-out from the server finishes the activities in the UnAuthorizedAccess
                    // state.
                    AppDelegate.instance.finishActivities(FinishActivitiesState.UnAuthorizedAccess)
                }

                is WsResponse.None -> {
                    Log.v(TAG, "handleWsResponse -> WsResponse.None -> $response")
                }

                is WsResponse.WsPong -> {
                    Log.v(TAG, "handleWsResponse -> WsResponse.WsPong")
                }

                is WsResponse.WsResponseShort -> {
                    Log.v(TAG, "handleWsResponse -> WsResponse.WsResponseShort")

                    // Short responses are only handed to the parent's analytics handler.
                    parentScope.handleAnalyticResult(response)
                }
            }
        }
    }

    /**
     * Runs in order: requests for chats deleted locally, resends of unsent messages, read
     * confirmations, then a fresh chat listing.
     */
    fun updateAllChats() {
        launch {
            Log.v(TAG, "updateAllChats")

            withContext(Dispatchers.IO) {
                parentScope.dbChatRepository.deletedChats().forEach {
                    Log.v(TAG, "updateAllChats() -> delete chat request: ${it}")
                    parentScope.deleteChatRequest(it.id, it.isGroup)
                }

                parentScope.dbChatRepository.unsentMessages().forEach {
                    Log.v(TAG, "updateAllChats() -> send message request: ${it}")
                    // The message's chat tells whether it goes to a group, and gives its name.
                    val chat = it.chatId?.let { id -> AppDelegate.instance.dbRepository?.chatCard(id)?.chat }
                    parentScope.sendMessageRequest(it, isGroup = chat?.isGroup == true, chatName = chat?.name)
                }

                parentScope.dbChatRepository.unconfirmedReadMessages().forEach {
                    Log.v(TAG, "updateAllChats() -> confirm read request: ${it}")
                    parentScope.setReadRequest(it)
                }

                // Clearing the cache before the request throws away pages from an unfinished
                // earlier listing, and the snapshot must exist before any page comes back.
                chatsListCache = null
                chatsListStored = parentScope.dbChatRepository.chatsList()
                parentScope.sendChatsListRequest()
            }
        }
    }

    companion object {
        /**
         * The simple class name tags every log line from this class.
         */
        private val TAG = WSEventManager::class.java.simpleName
    }
}
