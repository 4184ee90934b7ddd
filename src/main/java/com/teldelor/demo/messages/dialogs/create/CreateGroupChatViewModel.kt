/*
 * Backs a dialog that either creates a new group chat or adds members to an existing one,
 * depending on whether a chat id was given. The init block collects the repository's account flow,
 * keeps only accounts allowed to receive messages under the current config, and sets the
 * visibility and button flows. Searches, check toggles, new data and newer color-time signals all
 * go through update(), which rebuilds the sorted, filtered list of checkable rows from items,
 * searchText and checkedList. onCreateChatAction sends the checked accounts through the socket
 * service and sets dismiss from the outcome.
 */
package com.teldelor.demo.messages.dialogs.create

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A null or empty chat means a new chat will be created; excludeList is passed unchanged to the
 * repository query.
 */
class CreateGroupChatViewModel(val chat: String?, private val excludeList: List<Long>): ObservableViewModel() {

    companion object {
        private val TAG = CreateGroupChatViewModel::class.java.simpleName

        private val DontHaveAnyContacts = R.string.dont_have_any_contacts
        private val NoResultFound = R.string.not_results_found

    }

    /**
     * Read on each access; when it is null no accounts are ever loaded and progress stays true.
     */
    private val repository get() = AppDelegate.instance.dbRepository

    /**
     * Null until the first emission; update() then produces an empty list.
     */
    private var items: List<Account>? = null
    var searchText: String? = null
        private set
    /**
     * Toggled in check() and copied in update(), both inside a lock on this view model.
     */
    private val checkedList: HashSet<Long> = HashSet()

    private val _presentedItems = MutableLiveData<List<CheckableContainer>>()
    val presentedData: LiveData<List<CheckableContainer>> = _presentedItems

    private val _progress = MutableStateFlow(true)
    val progress = _progress.asStateFlow()

    private val _dismiss = MutableStateFlow(false)
    val dismiss = _dismiss.asStateFlow()

    /**
     * Sorts by last name, falling back to first name and then company, then breaks ties by first
     * name or company; accounts with none of these sort first.
     */
    private val comparator = compareBy<Account> { it.account.lastName ?: it.account?.firstName ?: it.account?.companyname }
            .thenBy { it.account.firstName ?: it.account?.companyname }

    private val controlled = ControlledRunner<List<CheckableContainer>>()

    /**
     * Starts at construction time, so only signatures newer than the view model trigger a rebuild.
     */
    private var colorTime: Long = System.currentTimeMillis()

    private val _chatTitle = MutableLiveData<String>()
    private val _enableCreateButton = MutableStateFlow(false)
    val enableCreateButton = _enableCreateButton.asStateFlow()
    private val _infoContainerVisible = MutableStateFlow(false)
    val infoContainerVisible = _infoContainerVisible.asStateFlow()
    private val _selectContainerVisible = MutableStateFlow(false)
    val selectContainerVisible = _selectContainerVisible.asStateFlow()
    private val _infoSearchContainerVisible = MutableStateFlow(false)
    val infoSearchContainerVisible = _infoSearchContainerVisible.asStateFlow()
    private val _chatTitleVisible = MutableStateFlow(false)
    val chatTitleVisible = _chatTitleVisible.asStateFlow()
    private val _searchContainerVisible = MutableStateFlow(false)
    val searchContainerVisible = _searchContainerVisible.asStateFlow()

    val chatTitle: String
        get() = _chatTitle.value ?: ""

    init {
        viewModelScope.launch {
            // Before any data arrives, the button is enabled only when creating a new chat.
            _enableCreateButton.value = chat.isNullOrEmpty()

            repository?.accountsForGroupChat(excludeList)
                ?.flowOn(Dispatchers.IO)
                ?.onEach { hasUser ->
                    val (permissions, messagesEnabled) = AppDelegate.instance.config?.let {
                        it.userPermissions to it.isEnableMessaging
                    } ?: (null to false)
                    items =  if (messagesEnabled) {
                        withContext(Dispatchers.Default) {
                            hasUser.filter {
                                it.isEnableSendMessage(permissions)
                            }
                        }
                    } else emptyList()
                    // True when the query returned no accounts; the flags below use this
                    // unfiltered list, not the filtered items. For an existing chat with no
                    // accounts the button is disabled, the info container shown and the select
                    // container hidden.
                    val enableCreateButton = hasUser.isNullOrEmpty()
                    _enableCreateButton.value = !enableCreateButton || chat.isNullOrEmpty()
                    _selectContainerVisible.value = !enableCreateButton
                    _chatTitleVisible.value = chat.isNullOrEmpty()
                    _infoContainerVisible.value = enableCreateButton
                    _searchContainerVisible.value = hasUser.isNotEmpty()
                    // With no accounts update() is skipped, so presentedData keeps whatever it
                    // held before.
                    if (hasUser.isNotEmpty()) {
                        update()
                    }
                    _progress.value = false
                }
                ?.launchIn(this)

            AppDelegate.instance.colorTimeSignature
                    .onEach {
                        // Older or equal timestamps are ignored, so repeated signals cause no
                        // extra rebuilds.
                        if (it > colorTime) {
                            colorTime = it
                            update()
                        }
                    }
                    .launchIn(this)
        }
    }

    /**
     * A null text removes the filter and shows every account.
     */
    fun search(searchText: String?) {
        this.searchText = searchText
        viewModelScope.launch { update() }
    }

    fun setChatTitle(value: String) {
        if (_chatTitle.value != value) {
            _chatTitle.value = value
            notifyPropertyChanged(3)

            // Enables the button only while the title is non-empty; a later check() enables it
            // again regardless.
            _enableCreateButton.value = value.isNotEmpty()
        }
    }

    private fun onAddChatsUsers() {
        viewModelScope.launch {
            _progress.value = true
            _enableCreateButton.value = false

            // With nothing checked, progress and the button are restored and the dialog stays
            // open.
            if (checkedList.isNotEmpty()) {
                chat?.let { chatId ->
                    items?.filter { item -> checkedList.contains(item.id) }?.also { checked ->
                        AppDelegate.instance.getSocketService()?.addChatUsers(
                                chatId, checked.map { it.account }
                        )
                    }
                }
                // Dismisses right after handing the request to the socket service, without waiting
                // for a result, and also when the service is absent.
                onChatCreated(true)
            } else {
                _progress.value = false
                _enableCreateButton.value = true
            }
        }
    }

    /**
     * A false result leaves the dialog open; launching on viewModelScope puts these updates on the
     * main dispatcher even when called from a socket callback.
     */
    private fun onChatCreated(result: Boolean) {
        viewModelScope.launch {
            _progress.value = false
            _enableCreateButton.value = true
            _dismiss.value = result
        }
    }

    private fun onCreateChat() {
        viewModelScope.launch {
            _progress.value = true
            _enableCreateButton.value = false

            // A title is required, but the checked list may be empty.
            if (chatTitle.isNotEmpty()) {
                val checkedItems = items?.filter {
                    checkedList.contains(it.id)
                } ?: emptyList()

                Log.d(TAG, "onCreateChat() -> $chatTitle, $checkedList")

                // With no socket service the failure is reported at once; otherwise the outcome
                // arrives through the createGroupChat callback.
                AppDelegate.instance.getSocketService()?.let { service ->
                    val dontWaitForResult = service.run {
                        createGroupChat(chatTitle, checkedItems.map { it.account } ) {
                            onChatCreated(it)
                        }
                    }
                } ?: onChatCreated(false)
            } else {
                _progress.value = false
                _enableCreateButton.value = true
            }
        }
    }

    private fun update() {
        viewModelScope.launch {
            _progress.value = true

            val items = controlled.cancelPreviousThenRun {
                // colorTime and a copy of checkedList are taken before switching threads, so the
                // background work sees one consistent snapshot.
                val time = colorTime
                val checked = synchronized(this@CreateGroupChatViewModel) { HashSet(checkedList) }
                withContext(Dispatchers.Default) {
                    // Null items give an empty list. For example, items Smith and Adams with
                    // search "ad" are sorted to Adams, Smith, and then only those whose
                    // searchBaseFields match "ad" are kept.
                    items?.sortedWith(comparator)?.filter {
                        searchText?.let { text -> it.searchBaseFields(text) } ?: true
                    }?.map {
                        CheckableContainer(
                                item = it,
                                isChecked = checked.contains(it.id),
                                colorTime = time
                        )
                    }
                } ?: emptyList()
            }

            _presentedItems.value = items
            // An empty result, whether from no data or no match, shows the search info container.
            _infoSearchContainerVisible.value = items.isEmpty()

            _progress.value = false
        }
    }

    /**
     * Toggles the account's id in checkedList off the main thread under the same lock update()
     * uses, then enables the button whatever the count and rebuilds so the row shows its new
     * state.
     */
    fun check(item: CheckableContainer) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                synchronized(this@CreateGroupChatViewModel) {
                    item.item.id.let {id ->
                        if (checkedList.contains(id)) {
                            Log.d(TAG, "remove $item")
                            checkedList.remove(id)
                        } else {
                            Log.d(TAG, "add $item")
                            checkedList.add(id)
                        }

                        Log.d(TAG, "checked $checkedList")
                    }
                }
            }
            _enableCreateButton.value = true
            Log.d(TAG, "_enableCreateButton: ${_enableCreateButton.value}")
            update()
        }
    }

    /**
     * A null or empty chat id creates a new chat; any other id adds members to that chat.
     */
    fun onCreateChatAction() {
        if (chat.isNullOrEmpty()) {
            onCreateChat()
        } else {
            onAddChatsUsers()
        }
    }

    /**
     * Reads the dialog arguments on the first create only; extras is then cleared, so a later
     * create gets a null chat and an empty exclude list.
     */
    class Factory(private var extras: Bundle?): ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val chat = extras?.getString(CreateGroupChatDialog.ARG_DIALOG_CHAT_ID)
            // A missing exclude array becomes an empty list.
            val list = extras?.getLongArray(CreateGroupChatDialog.ARG_EXCLUDE_LIST).let { it ?: longArrayOf() }.asList()
            extras = null

            val model = CreateGroupChatViewModel(chat, list)
            // The model is built before the type check, so it is constructed even when the
            // requested class does not match.
            if (modelClass.isAssignableFrom(CreateGroupChatViewModel::class.java)) {
                return model as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }

    }

}
