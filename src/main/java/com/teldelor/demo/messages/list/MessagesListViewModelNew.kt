/*
 * Backs one chat screen, built by the nested factory from a chat card passed in a Bundle. On
 * creation it reads the current user's role, read-only flag and participant count from that card.
 * It then watches the repository's flow for the chat, and each new card refreshes that state and
 * restarts the message subscription. Each message list is kept and grouped into date dividers,
 * system entries and runs of outgoing or incoming bubbles, then published as LiveData. Sending,
 * renaming, deleting, leaving and read receipts go through the app's socket service. A progress
 * counter, raised once in init and lowered after each publish, drives inProgress.
 */
package com.teldelor.demo.messages.list

import android.os.Bundle
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.BR
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.MessageOwner
import com.teldelor.demo.tools.db.entity.user.UserChatMessageEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.request.socket.model.ChatMessageDirection
import com.teldelor.libraries.utils.ControlledRunner
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MessagesListViewModelNew(chatCardSource: ChatGroupCardHelper) :
    ObservableViewModel(), ChatViewModelInterface {

    companion object {
        private val TAG = MessagesListViewModelNew::class.java.simpleName
    }

    /**
     * Read from AppDelegate on every access; when it is null the safe calls below skip the chat
     * and message subscriptions entirely.
     */
    private val repository: DbRepository? get() = AppDelegate.instance.dbRepository

    /**
     * Logs the failure and reports it to Crashlytics; it is combined into the dispatcher contexts
     * below so coroutines started with them share this handling.
     */
    private val errorHandler = CoroutineExceptionHandler { context, e ->
        Log.e(javaClass.simpleName, "coroutine: $context", e)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
    private val contextIO = Dispatchers.IO.plus(errorHandler)
    private val contextDefault = Dispatchers.Default.plus(errorHandler)

    /**
     * Starts as the card from the factory and is replaced by every non-null emission of the
     * repository's chat card flow.
     */
    private val _chatCard = MutableStateFlow(chatCardSource)
    val chatCard = _chatCard.asStateFlow()

    private val _chatCountParticipants = MutableStateFlow(0)
    override val chatCountParticipants: LiveData<Int> = _chatCountParticipants.asLiveData()

    /**
     * Exposed as a plain bindable String, so a change only reaches data binding when it goes
     * through setChatName, which sends the notification.
     */
    private val _chatName: MutableStateFlow<String> =
        MutableStateFlow(chatCardSource.chat.name ?: "")
    override val chatName: String
        @Bindable get() = _chatName.value

    private val _messageTextLiveData = MutableLiveData<String>()
    override val messageText: String?
        @Bindable get() = _messageTextLiveData.value
    /**
     * Computed once from the initial card; later card emissions do not change it.
     */
    override val isSingleChat = !chatCard.value.chat.isGroup

    /**
     * Starts as true and stays that way until init reads the current user's entry from the card.
     */
    private val _isReadOnly = MutableStateFlow(true)
    override val readOnly: LiveData<Boolean> = _isReadOnly.asLiveData()

    private val _account = MutableStateFlow<AccountEntity?>(null)
    val account = _account.asStateFlow()

    private val _messageSendProgress = MutableStateFlow(false)
    val messageSendProgress: LiveData<Boolean> = _messageSendProgress.asLiveData()

    private val _messages = MutableLiveData<List<MessageGroupWrapper>>()
    val messages: LiveData<List<MessageGroupWrapper>> get() = _messages

    private val _errorMessage = MutableLiveData<SingleEventInfo<Int>>()
    val errorMessage: LiveData<SingleEventInfo<Int>> get() = _errorMessage

    private val _finishAfterDeleteChat = MutableLiveData<SingleEventInfo<Boolean>>()
    val finishAfterDeleteChat: LiveData<SingleEventInfo<Boolean>> get() = _finishAfterDeleteChat

    private val _participantsFragmentVisible = MutableStateFlow(false)
    val participantsFragmentVisible = _participantsFragmentVisible.asStateFlow()

    private val inProgressData = MutableStateFlow(false)
    val inProgress = inProgressData.asStateFlow()

    /**
     * Counts pending message publishes; inProgress is true while it is above zero.
     */
    private var progress: Int = 0
        set(value) {
            // Negative values are dropped, so the counter never goes below zero: from 0, progress
            // -= 1 passes -1, the field stays 0 and inProgress is set to false again.
            if (value >= 0) {
                field = value
            }
            Log.v(TAG, "progress: $field")
            inProgressData.value = progress > 0
        }

    private val controlledRunner = ControlledRunner<List<MessageGroupWrapper>>()
    /**
     * Starts at construction time, so only a color signature strictly newer than this triggers a
     * rebuild; calling updateMessages with no argument rebuilds from the last stored list.
     */
    private var colorsTime = System.currentTimeMillis()
    private fun updateColors(value: Long) {
        if (colorsTime < value) {
            colorsTime = value
            updateMessages()
        }
    }

    /**
     * Falls back to User whenever the current user has no entry in the card's account info.
     */
    var userChatRole: ChatAccountRole = ChatAccountRole.User
        private set

    /**
     * Set to an event for index 0 whenever the first source message's uuid changes between
     * rebuilds.
     */
    var indexToLastScroll: SingleEventInfo<Int>? = null
        private set

    init {
        viewModelScope.launch {
            notifyPropertyChanged(BR.chatName)

            // obtain initial chat info
            chatCardSource.accountInfo?.firstOrNull { it.id == AppDelegate.instance.userId }
                .let {
                    userChatRole = it?.role ?: ChatAccountRole.User
                    _isReadOnly.value = it?.ro ?: false
                }
            chatCardSource.accountInfo.let { _chatCountParticipants.value = it?.size ?: 0 }
            // One unit for the first message list; updateMessages lowers it after each publish.
            progress += 1

            // Each non-null card refreshes role, read-only flag, name, participant count and
            // account, then restarts the message subscription. A null emission sends the finish
            // event only while the held card's chat is not marked created.
            repository?.chatCardFlow(chatCardSource.chat.id)
                ?.flowOn(Dispatchers.IO.plus(errorHandler))
                ?.onEach {
                    if (it != null) {
                        userChatRole =
                            it.accountInfo?.firstOrNull { it.id == AppDelegate.instance.userId }?.role
                                ?: ChatAccountRole.User
                        _isReadOnly.value =
                            it.accountInfo?.firstOrNull { it.id == AppDelegate.instance.userId }?.ro ?: false
                        setChatName(it.chat.name ?: "")
                        _chatCountParticipants.value = it.accountInfo?.size ?: 0

                        _chatCard.value = it
                        it.account?.let { a -> _account.value = a.account }

                        obtainMessages(it)
                    } else if (!_chatCard.value.chat.isCreated) {
                        _finishAfterDeleteChat.value = SingleEventInfo(true)
                    }
                }?.launchIn(this)
            // Each new color signature rebuilds the message list from the stored source so entries
            // carry the new snapshot.
            AppDelegate.instance.colorTimeSignature.onEach {
                updateColors(it)
            }.launchIn(this)
        }
    }

    override fun setChatName(value: String) {
        if (_chatName.value != value) {
            _chatName.value = value
            notifyPropertyChanged(BR.chatName)
        }
    }

    /**
     * A null value is stored as an empty string. Because the check compares against the raw value,
     * setting null while "" is stored still stores "" again and notifies.
     */
    override fun setMessageText(value: String?) {
        if (_messageTextLiveData.value != value) {
            _messageTextLiveData.value = value ?: ""
            notifyPropertyChanged(BR.messageText)
        }
    }

    /**
     * first and last are inclusive indices into the grouped list, dividers included. If either is
     * out of range nothing happens; if first is above last the slice is empty. Only unread
     * incoming messages are collected. One analytics event is sent per message, and the read
     * update is sent even for an empty list. This runs in MainScope, so it is not cancelled with
     * the ViewModel.
     */
    fun updateReadMessageStatus(first: Int, last: Int) {
        Log.d(TAG, "updateReadMessageStatus(first: $first, last: $last)")
        messages.value?.also { messages ->
            MainScope().launch {
                if (first >= 0 && first < messages.size && last >= 0 && last < messages.size) {
                    val notReadMessages = withContext(contextDefault) {
                        messages.slice(first..last).mapNotNull {
                            when (it) {
                                is MessageGroupWrapper.MessageIncome -> {
                                    it.message?.takeIf { !it.isRead }
                                }

                                else -> null
                            }
                        }
                    }
                    launch {
                        notReadMessages.forEach {
                            AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.View, AnalyticObjectType.Message, it.uuid))
                        }
                    }
                    Log.d(TAG, "updateReadMessageStatus->messages: ${notReadMessages.size}")
                    AppDelegate.instance.getSocketService()?.updateReadStatus(
                        AppDelegate.instance.userId,
                        notReadMessages,
                        true
                    )
                }
            }
        }
    }

    /**
     * The message whose popup menu is open, set via updateMessageOnAction; if a new list no longer
     * contains it, a hide-menu event is posted.
     */
    private var messageOnAction: UserChatMessageEntity? = null
    private var messagesJob: Job? = null

    /**
     * Cancels the previous message subscription before starting a new one, so only the latest
     * card's chat id feeds updateMessages.
     */
    private fun obtainMessages(chat: ChatGroupCardHelper) {
        messagesJob?.cancel()
        messagesJob = viewModelScope.launch {
            repository?.messagesForChat(chat.chat.id)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { list ->
                    messageOnAction?.let { message ->
                        // the message with an open popup menu is gone from the chat
                        val removed = withContext(contextDefault) {
                            list.none { it.message == message }
                        }
                        if (removed) {
                            viewModelScope.launch {
                                _hideMessagePopupMenu.value = SingleEventInfo(true)
                            }
                        }
                    }
                    // Stores the new list as the source and rebuilds the grouped list from it.
                    updateMessages(list)
                }
                ?.launchIn(this)
        }
    }

    /**
     * Walks the list in its given order and adds a date divider each time the month differs from
     * the previous section. A system message becomes its own entry. Other messages form runs of
     * consecutive items from the same minute, matched by owner id in group chats and by direction
     * in single chats. The color timestamp is read once so every entry of one build shares it.
     */
    private suspend fun prepareMessages(list: List<MessageOwner>) = withContext(contextDefault) {
        val data = mutableListOf<MessageGroupWrapper>()
        val colorsTimeSnapshot = colorsTime
        var sectionDate: ZonedDateTime? = null

        val accountId = AppDelegate.instance.userId
        val isGroup = chatCard.value.chat.isGroup

        var i = 0
        while (i <= list.lastIndex) {
            val source = list[i]
            // A message without a creation time is placed as if created now.
            val date = (source.message.createtime ?: ZonedDateTime.now())
            // Month key: the start of the message's day moved to the 1st of that month in the same
            // zone, e.g. a message on the 17th at 14:05 keys to the 1st at 00:00.
            val month = date.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)
            val sectionDateMonth = sectionDate?.truncatedTo(ChronoUnit.DAYS)?.withDayOfMonth(1)
            if (month != sectionDateMonth) {
                data.add(MessageGroupWrapper.DateDivider(month))
                sectionDate = month
            } else {
                sectionDate = sectionDate ?: month
            }

            if (source.message.isSystem) {
                data.add(
                    MessageGroupWrapper.MessageSystem(
                        source.message,
                        colorsTimeSnapshot
                    )
                )
                i += 1
            } else {
                val timeKey = date.truncatedTo(ChronoUnit.MINUTES)

                // group consecutive messages of one sender sent within the same minute
                val senderId: Long? = source.message.ownerIdLong
                val account = source.account
                val direction = source.message.direction
                var sameMessages = mutableListOf<MessageOwner>()
                // The scan starts at i itself, and that item always matches its own minute, owner
                // and direction, so each run has at least one message and i always advances. For
                // example, group messages from one sender at 10:00:05, 10:00:40 and 10:01:02 make
                // a run of two, and the third starts a new run.
                while (i <= list.lastIndex) {
                    val item = list[i]
                    // Items with no creation time are compared using the run's start time.
                    if ((item.message.createtime ?: date).truncatedTo(ChronoUnit.MINUTES) == timeKey &&
                        ((isGroup && item.message.ownerIdLong == senderId) || (!isGroup && direction == item.message.direction))
                    ) {
                        sameMessages.add(item)
                        i += 1
                    } else {
                        break
                    }
                }

                val lastIndex = sameMessages.lastIndex
                // In group chats a run is outgoing when its sender id is the current user's id; in
                // single chats it is outgoing when the direction is Out.
                val sublist = if ((isGroup && senderId == accountId) || (!isGroup && direction == ChatMessageDirection.Out)) {
                    // Only the last bubble of a run carries the minute stamp.
                    sameMessages.mapIndexed { i, owner ->
                        MessageGroupWrapper.MessageOut(owner.message, if (i == lastIndex) timeKey else null, colorsTimeSnapshot)
                    }
                }
                else {
                    // In group chats the first bubble of an incoming run carries the sender's
                    // account; later bubbles and all single-chat bubbles carry none.
                    sameMessages.mapIndexed { i, owner ->
                        MessageGroupWrapper.MessageIncome(
                            if (i == 0 && chatCard.value.chat.isGroup) account else null,
                            owner.message,
                            if (i == lastIndex) timeKey else null,
                            colorsTimeSnapshot
                        )
                    }
                }
                data.addAll(sublist)
            }
        }
        return@withContext data.toList()
    }

    fun updateMessageOnAction(message: UserChatMessageEntity? = null) {
        viewModelScope.launch {
            messageOnAction = message
        }
    }

    private fun updateCountdownTimer() {
        viewModelScope.launch {
        }
    }

    private var messagesSource: List<MessageOwner>? = null
    private var lastMessageUUID: String? = null
    /**
     * A null argument reuses the stored list; nothing is published until some list has been
     * stored.
     */
    private fun updateMessages(list: List<MessageOwner>? = null) {
        viewModelScope.launch {
            Log.d(TAG, "chat list size: ${list?.size}")
            Log.d(TAG, "chat list: $list")

            if (list != null) {
                messagesSource = list
            }

            messagesSource?.let { list ->
                val prepared = controlledRunner.cancelPreviousThenRun {
                    // lastMessageUUID starts null, so the first non-empty list stores a scroll
                    // event; an empty list gives null and stores none.
                    val prev = list.firstOrNull()?.message?.uuid
                    if (lastMessageUUID != prev) {
                        lastMessageUUID = prev
                        indexToLastScroll = SingleEventInfo(0)
                    }
                    Log.i(TAG, "prev: $prev, lastMessageUUID= $lastMessageUUID")

                    prepareMessages(list).also {
                        Log.i(TAG, "prepared chats size: ${it.size}")
                    }
                }

                // Set from viewModelScope, so observers receive it on the main thread.
                _messages.value = prepared

                updateCountdownTimer()
                // Lowered once per publish, including color rebuilds; the setter keeps it at zero
                // or above.
                progress -= 1
            }
        }
    }

    /**
     * The finish event is sent even when no socket service is available.
     */
    fun leaveChat() {
        viewModelScope.launch {
            AppDelegate.instance.getSocketService()?.leaveChat(_chatCard.value.chat.id)
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    private val _isEditChatTitle = MutableStateFlow(false)
    val isEditChatTitle: StateFlow<Boolean> = _isEditChatTitle.asStateFlow()

    private val _hideMessagePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hideMessagePopupMenu: LiveData<SingleEventInfo<Boolean>> = _hideMessagePopupMenu

    fun onEditTitle(isEdit: Boolean) {
        viewModelScope.launch {
            _isEditChatTitle.value = isEdit
        }
    }

    /**
     * Called directly, without a coroutine; the list changes only if the repository later emits
     * without the message.
     */
    fun onMessageDelete(message: UserChatMessageEntity) {
        AppDelegate.instance.getSocketService()?.deleteMessage(message)
    }

    fun participantsFragmentVisibility(show: Boolean) {
        viewModelScope.launch {
            _participantsFragmentVisible.value = show
        }
    }

    fun requestDeleteChat() {
        viewModelScope.launch {
            // As with leaving, the screen is told to finish right after the request, whether or
            // not a socket service exists.
            AppDelegate.instance.getSocketService()?.deleteChat(_chatCard.value.chat.id, chatCard.value.chat.isGroup)
            _finishAfterDeleteChat.value = SingleEventInfo(true)
        }
    }

    /**
     * Closes title editing and sends the name as currently held in the bindable chatName.
     */
    fun saveChatName() {
        viewModelScope.launch {
            _isEditChatTitle.value = false
            AppDelegate.instance.getSocketService()?.saveChatName(_chatCard.value.chat.id, chatName)
        }
    }

    private var newMessageUuid: String? = null
    /**
     * Builds a local outgoing message with a random uuid, the current time and sendProgress true,
     * passes it to the socket service and clears the input. An empty or null text posts an error
     * event instead; whitespace-only text passes the check.
     */
    fun sendMessage() {
        viewModelScope.launch {
            _messageSendProgress.value = true
            if (!messageText.isNullOrEmpty()) {
                val uuid = UUID.randomUUID().toString()
                val message = UserChatMessageEntity(
                    uuid = uuid,
                    chatId = _chatCard.value.chat.id,
                    direction = ChatMessageDirection.Out,
                    message = messageText,
                    isRead = false,
                    createtime = ZonedDateTime.now(),
                    ownerId = AppDelegate.instance.userId.toString(),
                    sendProgress = true,
                )
                newMessageUuid = message.uuid
                AppDelegate.instance.getSocketService()?.sendMessage(
                    chatCard.value.chat,
                    message,
                    chatCard.value.chat.isGroup
                )
                setMessageText(null)
            } else {
                _errorMessage.value = SingleEventInfo(R.string.message_cant_be_empty)
            }
            _messageSendProgress.value = false
        }
    }

    /**
     * Builds the ViewModel from the activity's extras: a positive notification id is marked read
     * first, and a missing chat card throws IllegalStateException.
     */
    class ViewModelFactory(private val extras: Bundle?) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            extras?.also {
                val notificationId =
                    it.getInt(MessagesListActivity.ARG_NOTIFICATION_ID, 0)
                // A missing notification id reads as 0, so only positive ids are marked read.
                if (notificationId > 0) {
                    AppDelegate.instance.markNotificationRead(notificationId)
                }
            }
            val card = (extras?.getParcelable<ChatGroupCardHelper>(MessagesListActivity.ARG_CHAT_CARD)
                ?: throw IllegalStateException("missed chat card info"))
            val vm = MessagesListViewModelNew(card)
            // A request for any other class throws IllegalArgumentException after the instance has
            // been built.
            if (modelClass.isAssignableFrom(MessagesListViewModelNew::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return vm as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }
}
