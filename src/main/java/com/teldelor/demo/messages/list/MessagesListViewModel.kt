/*
 * Backs a chat's message screen. It subscribes to the repository's message flow for the chat card
 * it is built with, turns each emitted list into system, outgoing or incoming MessageGroupWrapper
 * entries on the Default dispatcher, and publishes them through the messages LiveData.
 * messagesSource keeps the latest raw list so a colour refresh can rebuild the view list without a
 * new database emission, and each rebuild goes through controlledRunner's cancelPreviousThenRun.
 * User actions (sending, deleting, renaming, leaving or deleting the chat, read receipts) are
 * forwarded to AppDelegate's socket service. The nested factory builds the model from Activity
 * extras and requires a chat card to be present.
 */
package com.teldelor.demo.messages.list

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.libraries.utils.ControlledRunner
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * MessagesListViewModel.kt
 * ViewModel for show and manage messages
 *
 */

class MessagesListViewModel(
    chatCardSource: ChatGroupCardHelper
) : ObservableViewModel() {

    companion object {
        internal val TAG = MessagesListViewModel::class.java.simpleName

    }

    // configured to handle errors
    internal val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "coroutine failure", throwable)
        // Any failure in a coroutine run with contextDefault resets the progress counter to zero,
        // which also switches inProgress back to false.
        setProgress(0)
    }

    private val contextIO = Dispatchers.IO + errorHandler
    /**
     * Used by prepareMessages so that list conversion runs off the main thread, with errorHandler
     * attached to log failures.
     */
    internal val contextDefault = Dispatchers.Default + errorHandler

    // chat data
    internal val _chatCard = MutableStateFlow(chatCardSource)
    /**
     * Every call that needs the chat id or the group flag reads it through chatCard.value.
     */
    val chatCard: StateFlow<ChatGroupCardHelper> = _chatCard.asStateFlow()

    internal val _chatCountParticipants = MutableStateFlow(0)
    /**
     * asLiveData collects only while the LiveData has active observers, and it starts from 0.
     */
    val chatCountParticipants: LiveData<Int> = _chatCountParticipants.asLiveData()

    /**
     * Holds the last raw list emitted by the repository. It stays null until the first emission,
     * so calling updateMessages() without an argument before then does nothing.
     */
    internal var messagesSource: List<MessageOwner>? = null

    // two-way binding fields
    var chatName: String = chatCardSource.chat.name ?: ""
        set(value) {
            // The change notification lets the two-way bound title view refresh. saveChatName
            // sends whatever value is held here.
            field = value
            // binding property id
            notifyPropertyChanged(2)
        }
    /**
     * sendMessage sets this to null after sending, and the setter's notification clears the bound
     * input field.
     */
    var messageText: String? = ""
        set(value) {
            field = value
            // binding property id
            notifyPropertyChanged(8)
        }

    /**
     * Computed once from the card at construction time, so later values of _chatCard do not change
     * it.
     */
    val isSingleChat = !chatCard.value.chat.isGroup

    // other model exposed data
    internal val _isReadOnly = MutableStateFlow(true)
    /**
     * Starts as true, so the screen is read-only until something sets _isReadOnly to false.
     */
    val readOnly: LiveData<Boolean> = _isReadOnly.asLiveData()

    internal val _account = MutableStateFlow<Account?>(null)
    val account: StateFlow<Account?> = _account.asStateFlow()

    private val _messageSendProgress = MutableStateFlow(false)
    val messageSendProgress: LiveData<Boolean> = _messageSendProgress.asLiveData()

    /**
     * Assigned only inside viewModelScope coroutines on the main dispatcher, by updateMessages.
     */
    internal val _messages = MutableLiveData<List<MessageGroupWrapper>>()
    val messages: LiveData<List<MessageGroupWrapper>> = _messages

    /**
     * Carries a string resource id wrapped as a one-shot event. sendMessage posts
     * message_cant_be_empty here.
     */
    private val _errorMessage = MutableLiveData<SingleEventInfo<Int>>()
    val errorMessage: LiveData<SingleEventInfo<Int>> = _errorMessage

    /**
     * Posted by leaveChat and requestDeleteChat so that the screen can close once.
     */
    internal val _finishAfterDeleteChat = MutableLiveData<SingleEventInfo<Boolean>>()
    val finishAfterDeleteChat: LiveData<SingleEventInfo<Boolean>> = _finishAfterDeleteChat

    private val _participantsFragmentVisible = MutableStateFlow(false)
    val participantsFragmentVisible: StateFlow<Boolean> = _participantsFragmentVisible.asStateFlow()

    /**
     * Becomes true whenever the progress counter is above zero, and is driven only by setProgress.
     */
    private val inProgressData = MutableStateFlow(false)
    val inProgress: StateFlow<Boolean> = inProgressData.asStateFlow()

    // business logical section
    private var messagesJob: Job? = null
    internal val controlledRunner = ControlledRunner<List<MessageGroupWrapper>>()

    var indexToLastScroll: SingleEventInfo<Int>? = null
        private set
    internal var lastMessageUUID: String? = null
    /**
     * Remembers the uuid of the most recently sent local message.
     */
    private var newMessageUuid: String? = null

    /**
     * Every wrapper is stamped with this time. updateColors only moves it forward.
     */
    internal var colorsTime = System.currentTimeMillis()
    /**
     * Renames the generated JVM setter, which would otherwise have the same signature as the
     * setProgress(Int) function below and cause a platform declaration clash.
     */
    @set:JvmName("assignProgress")
    internal var progress = 0
    var userChatRole = ChatAccountRole.User
        internal set

    private val _isEditChatTitle = MutableStateFlow(false)
    val isEditChatTitle: StateFlow<Boolean> = _isEditChatTitle.asStateFlow()

    /**
     * Holds the message the popup menu is acting on, set through updateMessageOnAction.
     */
    internal var messageOnAction: UserChatMessageEntity? = null

    internal val _hideMessagePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hideMessagePopupMenu: LiveData<SingleEventInfo<Boolean>> = _hideMessagePopupMenu


    /**
     * The subscription starts as soon as the model is constructed.
     */
    init {
        viewModelScope.launch {
            obtainMessages(chatCardSource)
        }
    }


    /**
     * AppDelegate is read on every access. A null repository makes obtainMessages subscribe to
     * nothing.
     */
    internal val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository


    internal fun setProgress(value: Int) {
        // Negative input is clamped to zero. For example, setProgress(-1) gives progress 0 and
        // inProgress false, while setProgress(2) gives true.
        progress = max(0, value)
        Log.d(TAG, "progress: $progress")
        inProgressData.value = progress > 0
    }


    internal fun updateColors(time: Long) {
        // Only a strictly newer time triggers a rebuild. With colorsTime 1000, updateColors(900)
        // is ignored, while updateColors(1200) stores 1200 and rebuilds from messagesSource.
        if (this.colorsTime < time) {
            this.colorsTime = time
            updateMessages()
        }
    }


    // subscribes to the stored messages of the chat, replacing a previous subscription
    internal fun obtainMessages(chat: ChatGroupCardHelper) {
        viewModelScope.launch {
            // The previous subscription is cancelled first so that two chats' flows cannot both
            // write messagesSource and _messages.
            messagesJob?.cancel()
            // flowOn moves only the upstream query to IO. onEach and launchIn(this) still run in
            // this child of viewModelScope on the main dispatcher, and they end when the model is
            // cleared.
            messagesJob = repository?.messagesForChat(chat.chat.id)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { list ->
                    messagesSource = list
                    updateMessages(list)
                }
                ?.launchIn(this)
        }
    }


    internal suspend fun prepareMessages(list: List<MessageOwner>): List<MessageGroupWrapper> =
        withContext(contextDefault) {
            list.map { owner ->
                val own = if (chatCard.value.chat.isGroup) owner.message.ownerIdLong == AppDelegate.instance.userId
                    else owner.message.direction == ChatMessageDirection.Out
                // The system check comes first, so a system message sent by the current user still
                // renders as a system entry.
                when {
                    owner.message.isSystem -> MessageGroupWrapper.MessageSystem(owner.message, colorsTime)
                    own -> MessageGroupWrapper.MessageOut(owner.message, owner.message.createtime, colorsTime)
                    else -> MessageGroupWrapper.MessageIncome(owner.account, owner.message, owner.message.createtime, colorsTime)
                }
            }
        }


    internal fun updateCountdownTimer() {
        viewModelScope.launch {
        }
    }


    internal fun updateMessages(list: List<MessageOwner>? = null) {
        viewModelScope.launch {
            // Source priority is the explicit list, then the cached messagesSource, and otherwise
            // the rebuild is skipped.
            val source = list ?: messagesSource ?: return@launch
            // The converted list is assigned on the main dispatcher once the runner returns it.
            _messages.value = controlledRunner.cancelPreviousThenRun {
                prepareMessages(source)
            }
        }
    }


    fun updateReadMessageStatus(first: Int, last: Int) {
        Log.d(TAG, "updateReadMessageStatus(first: $first, last: $last)")
        _messages.value?.let { list ->
            MainScope().launch {
                // The check runs against the list snapshot taken before launch. With size 5, first
                // 1 and last 3 give subList(1, 4), which covers indices 1 to 3. A last of 5 is
                // rejected.
                if (first < 0 || last < first || last >= list.size) return@launch
                list.subList(first, last + 1).forEach { group ->
                    (group as? MessageGroupWrapper.MessageIncome)?.message?.takeIf { !it.isRead }?.let {
                        AppDelegate.instance.getSocketService()?.updateReadStatus(AppDelegate.instance.userId, listOf(it), true)
                    }
                }
            }
        }
    }


    // class object handlers
    fun leaveChat() {
        viewModelScope.launch {
            AppDelegate.instance.getSocketService()?.leaveChat(chatCard.value.chat.id)
            // The finish event is posted even when the socket service is null.
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }


    override fun onCleared() {
        super.onCleared()
    }


    fun onEditTitle(isEditMode: Boolean) {
        viewModelScope.launch {
            _isEditChatTitle.value = isEditMode
        }
    }


    fun participantsFragmentVisibility(isVisible: Boolean) {
        viewModelScope.launch {
            _participantsFragmentVisible.value = isVisible
        }
    }


    fun requestDeleteChat() {
        viewModelScope.launch {
            AppDelegate.instance.getSocketService()?.deleteChat(
                id = chatCard.value.chat.id,
                isGroup = chatCard.value.chat.isGroup
            )
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }


    fun onMessageDelete(message: UserChatMessageEntity) {
        // correspondent and chatId are only logged. The deletion call runs synchronously on the
        // caller's thread.
        val correspondent = message.correspondent
        val chatId = message.chatId
        Log.d(TAG, "onMessageDelete# $correspondent $chatId")
        AppDelegate.instance.getSocketService()?.deleteMessage(
            messageEntity = message
        )
    }


    fun saveChatName() {
        viewModelScope.launch {
            // Edit mode is closed before the name is sent.
            _isEditChatTitle.value = false
            AppDelegate.instance.getSocketService()?.saveChatName(
                chat = chatCard.value.chat.id, chatName = chatName)
        }
    }


    fun sendMessage() {
        viewModelScope.launch {
            // The progress flag stays true for the whole branch and is reset at the end, including
            // when the text is empty.
            _messageSendProgress.value = true
            val text = messageText
            if (text.isNullOrEmpty()) {
                _errorMessage.value = SingleEventInfo(R.string.message_cant_be_empty)
            } else {
                UUID.randomUUID().toString()
                    .let { uuid ->
                        val senderId = AppDelegate.instance.userId

                        // Builds a local outgoing entity with a random uuid, the current time and
                        // sendProgress set to true, then passes it to the socket service.
                        UserChatMessageEntity(
                            uuid = uuid,
                            chatId = chatCard.value.chat.id,
                            direction = ChatMessageDirection.Out,
                            message = messageText,
                            isRead = false,
                            createtime = ZonedDateTime.now(),
                            ownerId = senderId.toString(),
                            ownerIdLong = senderId,
                            sendProgress = true,
                        ).also { message ->
                            newMessageUuid = message.uuid
                            AppDelegate.instance.getSocketService()?.sendMessage(
                                chatCard = chatCard.value.chat,
                                message = message,
                                isGroup = chatCard.value.chat.isGroup
                            )
                        }

                        // Runs even when the socket service is null, so the typed text is cleared
                        // either way.
                        messageText = null
                    }
            }

            _messageSendProgress.value = false
        }
    }


    fun updateMessageOnAction(message: UserChatMessageEntity? = null) {
        viewModelScope.launch {
            messageOnAction = message
        }
    }


    class ViewModelFactory(
        private val extras: Bundle?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // getInt falls back to 0, so only positive notification ids are marked read.
            extras?.getInt(MessagesListActivity.ARG_NOTIFICATION_ID, 0)?.let { messageNotificationId ->
                if (messageNotificationId > 0) {
                    AppDelegate.instance.markNotificationRead(messageNotificationId, null)
                }
            }

            // Throws IllegalStateException with this message when the extras are null or lack the
            // chat card.
            val chatCard = checkNotNull(extras?.getParcelable<ChatGroupCardHelper>(MessagesListActivity.ARG_CHAT_CARD)) {
                "missed chat card info"
            }

            // The instance is built, and its init subscription started, before the requested class
            // is checked.
            val model = MessagesListViewModel(chatCardSource = chatCard)
            if (!modelClass.isAssignableFrom(MessagesListViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }
}
