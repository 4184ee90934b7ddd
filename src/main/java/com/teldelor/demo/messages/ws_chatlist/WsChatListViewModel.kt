/*
 * Backs a chat-list screen by collecting chat cards from the database repository, sorting them,
 * and publishing them as ChatCardContainer lists through LiveData, along with a progress flag and
 * one-shot events. A second collector watches AppDelegate's color signature and republishes the
 * list when that value moves forward. Both paths go through updateChats, which snapshots items and
 * colorTime and runs the mapping through controlledRunner.cancelPreviousThenRun. Delete and leave
 * act on the card set earlier by updateCardForAction and then clear it. Message notifications from
 * the socket service are turned off while this model exists and turned back on in onCleared.
 */
package com.teldelor.demo.messages.ws_chatlist

import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.ChatCardContainer
import com.teldelor.demo.tools.db.entity.helpers.ChatCardHelper
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WsChatListViewModel: ViewModel() {

    companion object {
        private val TAG : String = WsChatListViewModel::class.java.simpleName

        /**
         * Puts cards with unread messages first, then newer chat time first, then sorts by account
         * title. For example, two read cards with times 200 and 100 come out as 200, then 100. On
         * ties, a null title sorts before any non-null title.
         */
        private val comparator = compareByDescending<ChatCardHelper> { it.hasUnreadMessages }
                .thenByDescending { it.chat.time }
                .thenBy { it.account?.title }

        /**
         * A minute is the smallest unit in the text, so seconds are never shown.
         */
        fun convertMessageDateToText(timestamp: Long): CharSequence =
            DateUtils.getRelativeTimeSpanString(timestamp, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
    }

    /**
     * This is read from AppDelegate on every access. If it is null, init starts neither collector
     * and inProgress stays true.
     */
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    private var items: List<ChatCardHelper> = emptyList()

    /**
     * This is the card whose popup menu is open. Each list emission checks whether it is still in
     * items.
     */
    private var cardForCheckMenuAction : ChatCardHelper?  = null
    /**
     * This is the target of onDeleteChat and onLeaveChat, and it is cleared after a single use.
     */
    private var cardForAction : ChatCardHelper?  = null

    private val _wsChats = MutableLiveData<List<ChatCardContainer>>()
    val wsChats : LiveData<List<ChatCardContainer>> = _wsChats

    private val inProgressData = MutableStateFlow(false)

    val inProgress : StateFlow<Boolean> = inProgressData.asStateFlow()

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage : LiveData<SingleEventInfo<String>>
        get() = _errorMessage

    private val controlledRunner = ControlledRunner<List<ChatCardContainer>>()

    /**
     * It starts at construction time, so only signatures later than that trigger a rebuild.
     */
    private var colorTime = System.currentTimeMillis()

    private val _hidePopupMenu = MutableLiveData<SingleEventInfo<Boolean>>()
    val hidePopupMenu : LiveData<SingleEventInfo<Boolean>> = _hidePopupMenu

    private val _showChat = MutableLiveData<SingleEventInfo<ChatCardHelper>>()
    val showChat : LiveData<SingleEventInfo<ChatCardHelper>> = _showChat

    init {
        viewModelScope.launch {
            inProgressData.value = true
            repository?.let { repo ->
                repo.allChatCards()
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        Log.d(TAG, "updated chats list: $it")
                        // The progress flag is cleared on the first emission, and again on each
                        // later one.
                        inProgressData.value = false
                        items = withContext(Dispatchers.Default) {
                            it.sortedWith(comparator)
                        }

                        // close the popup menu if its card is no longer in the list
                        cardForCheckMenuAction?.let { selCard ->
                            if(!withContext(Dispatchers.Default) { items.contains(selCard) })
                                _hidePopupMenu.value = SingleEventInfo(true)
                        }

                        updateChats()
                    }
                    .launchIn(this)

                AppDelegate.instance.colorTimeSignature
                    .onEach {
                        // Only newer values count. With colorTime 1000, a signature of 900 or 1000
                        // is ignored, and 1500 updates it and rebuilds.
                        if(colorTime < it){
                            colorTime = it
                            updateChats()
                        }
                }
                .launchIn(this)
            }
        }
        // This runs even when the repository is null.
        AppDelegate.instance.getSocketService()?.setDisableMessageNotification(true)
    }

    override fun onCleared() {
        AppDelegate.instance.getSocketService()?.setDisableMessageNotification(false)
        super.onCleared()
    }

    fun onDeleteChat() {
        // If no card is selected, or the card has no chat, nothing is sent, but the selection is
        // still cleared.
        cardForAction?.chat?.let {chat->
            AppDelegate.instance.getSocketService()?.deleteChat(chat.id, chat.isGroup)
        }
        cardForAction = null
    }

    fun onLeaveChat() {
        cardForAction?.chat?.id?.let { chatId ->
            AppDelegate.instance.getSocketService()?.leaveChat(chatId)
        }
        cardForAction = null
    }

    private fun updateChats() {
        viewModelScope.launch {
            // Both values are snapshotted before suspending, so a later change cannot mix into
            // this build.
            val list = items
            val colorTimestamp = colorTime
            val containerList = controlledRunner.cancelPreviousThenRun {
                withContext(Dispatchers.Default) {
                    list.map { ChatCardContainer(it, colorTimestamp) }
                }
            }
            // This is assigned on viewModelScope's main dispatcher, as LiveData.value requires.
            _wsChats.value = containerList
        }
    }

    /**
     * Calling it with no argument clears the selection.
     */
    fun updateCardForAction(cardForAction: ChatCardHelper? = null) {
        this.cardForAction = cardForAction
    }

    fun updateCardForActionMenu(card: ChatCardHelper? = null) {
        viewModelScope.launch {
            // A null card stops list updates from checking for a stale menu.
            cardForCheckMenuAction = card
        }
    }
}
