/*
 * Builds the data behind a group chat's participant screen. It watches the repository's
 * participant stream for one chat and sorts it by name. On each change, or on a newer color
 * timestamp, it rebuilds a role-grouped list with per-row message and meeting flags for
 * presentList. The same rebuild publishes the participants' account ids and the signed-in user's
 * own role, which showActionMenu reads to decide which actions to offer for a tapped participant.
 * Role changes, kicks and connection requests go to the socket service or to the account's
 * changeFavorite, and their effects reach the list only when the repository stream emits again.
 */
package com.teldelor.demo.messages.group.participants

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.ChatAccountRole
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupCardHelper
import com.teldelor.demo.tools.db.entity.helpers.ChatGroupParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatParticipant
import com.teldelor.demo.tools.db.entity.helpers.ChatRoleHeader
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ParticipantsViewModel(chatCardHelper: ChatGroupCardHelper): ViewModel() {

    val chatId: String = chatCardHelper.chat.id
    private val repository: DbRepository? = AppDelegate.getInstance().dbRepository

    /**
     * Builds the view model from fragment arguments. A missing Bundle, or no chat under
     * ParticipantsFragment.ARG_CHAT, throws before any class check. A requested class that
     * ParticipantsViewModel cannot be assigned to is rejected.
     */
    class ViewModelFactory(private val arguments: Bundle?): ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val chat = arguments?.getParcelable<ChatGroupCardHelper>(ParticipantsFragment.ARG_CHAT) ?: throw IllegalArgumentException("Missed chat")
            val model = ParticipantsViewModel(chat)
            if (modelClass.isAssignableFrom(ParticipantsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return model as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * Latest participant list from the repository, already sorted by comparator; update() works on
     * a snapshot of it.
     */
    private var sourceList: List<ChatGroupParticipant> = listOf()
    private val presentListLiveData = MutableLiveData<List<FilterItemWrapper<ChatParticipant>>>()
    val presentList: LiveData<List<FilterItemWrapper<ChatParticipant>>> = presentListLiveData

    /**
     * Account ids of participants that have an account; entries without one are dropped by
     * mapNotNull.
     */
    private val participantsFlow = MutableStateFlow<List<Long>>(listOf())
    val participants : StateFlow<List<Long>> = participantsFlow.asStateFlow()

    private val controlledRunner = ControlledRunner<List<FilterItemWrapper<ChatParticipant>>>()

    companion object {
        private val TAG = ParticipantsViewModel::class.java.simpleName
    }

    /**
     * Last color timestamp applied; it is copied into every row and raised only by the init
     * collector when a newer value arrives.
     */
    private var colorTimeSignature = System.currentTimeMillis()

    /**
     * Recomputes everything derived from sourceList. It copies sourceList and colorTimeSignature
     * first, so the whole pass works on one consistent snapshot even if either changes while the
     * coroutine is suspended.
     */
    private fun update() {
        viewModelScope.launch {
            val list = sourceList
            val time = colorTimeSignature
            participantsFlow.value = withContext(Dispatchers.IO) {
                list.mapNotNull { it.account?.id }
            }
            // The user's role is taken from the entry whose chatUser.id equals the app user id, or
            // is User when no entry matches or its role is null.
            userAccountRoleMutableStateFlow.value = withContext(Dispatchers.IO) {
                val userId = AppDelegate.getInstance().userId
                val newRole = list.firstOrNull {
                    it.chatUser.id == userId
                }?.chatUser?.role
                newRole ?: ChatAccountRole.User
            }
            val showImagePlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true
            // The list build runs inside the shared controlledRunner's cancelPreviousThenRun, and
            // its result is posted to presentListLiveData after the runner returns.
            val filteredListNew = controlledRunner.cancelPreviousThenRun {
                val appConfig = AppDelegate.getInstance().config
                val config = appConfig?.userPermissions
                // Messaging counts as off when the config or its flag is missing, which forces
                // every row's enableMessage to false; meeting flags do not depend on it.
                val isUserMessagingOn = appConfig?.isEnableMessaging ?: false
                withContext(Dispatchers.IO) {
                    val userId = AppDelegate.getInstance().user?.accountId ?: 0L
                    // Account ids from the scanned list manager; a participant found here gets
                    // meetings enabled without a permission check, and messages too when messaging
                    // is on.
                    val connectionList: List<Long> = AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf()
                    // Each role group maps its rows the same way; the second argument is 1 for the
                    // signed-in user's own row and 0 otherwise.
                    val admins = list.filter { it.chatUser.role == ChatAccountRole.Admin }.map{
                            val account = it.account
                            val isConnection = account != null && connectionList.contains(account.accountId)
                            val isEnableSend = if (!isUserMessagingOn)
                                false
                            else isConnection || ( account != null && account.isEnableSendMessage(config) )
                            val isEnableMeet = isConnection || ( account != null && account.isEnableMeeting(config) )
                            FilterItemWrapper<ChatParticipant>(it, if (account?.id == userId) 1 else 0, time, showImagePlaceholder, enableMessage = isEnableSend, enableMeeting = isEnableMeet)
                        }
                    val moderators = list.filter { it.chatUser.role == ChatAccountRole.Moderator }.map{
                        val account = it.account
                        val isConnection = account != null && connectionList.contains(account.id)
                        val isEnableSend = if (!isUserMessagingOn)
                            false
                        else isConnection || ( account != null && account.isEnableSendMessage(config) )
                        val isEnableMeet = isConnection || ( account != null && account.isEnableMeeting(config) )
                        FilterItemWrapper<ChatParticipant>(it, if (account?.id == userId) 1 else 0, time, showImagePlaceholder, enableMessage = isEnableSend, enableMeeting = isEnableMeet)
                    }
                    val users = list.filter { it.chatUser.role == ChatAccountRole.User }.map{
                        val account = it.account
                        val isConnection = account != null && connectionList.contains(account.id)
                        val isEnableSend = if (!isUserMessagingOn)
                            false
                        else isConnection || ( account != null && account.isEnableSendMessage(config) )
                        val isEnableMeet = isConnection || ( account != null && account.isEnableMeeting(config) )
                        FilterItemWrapper<ChatParticipant>(it, if (account?.id == userId) 1 else 0, time, showImagePlaceholder, enableMessage = isEnableSend, enableMeeting = isEnableMeet)
                    }
                    // Groups are emitted in the order Admin, Moderator, User, each preceded by its
                    // header, and an empty group gets no header. Participants with any other role
                    // are not listed. Example: 2 admins, 0 moderators and 3 users give 7 items:
                    // header, 2 rows, header, 3 rows.
                    val result = arrayListOf<FilterItemWrapper<ChatParticipant>>()
                    if (admins.isNotEmpty()) {
                        result.add(FilterItemWrapper(ChatRoleHeader(ChatAccountRole.Admin), colorLastTime = time, showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true))
                        result.addAll(admins)
                    }
                    if (moderators.isNotEmpty()) {
                        result.add(FilterItemWrapper(ChatRoleHeader(ChatAccountRole.Moderator), colorLastTime = time, showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true) )
                        result.addAll(moderators)
                    }
                    if (users.isNotEmpty()) {
                        result.add(FilterItemWrapper(ChatRoleHeader(ChatAccountRole.User), colorLastTime = time, showPlaceholder = AppDelegate.getInstance().config?.showImagePlaceholders ?: true) )
                        result.addAll(users)
                    }
                    result
                }
            }
            presentListLiveData.value = filteredListNew
        }
    }

    /**
     * Sorts by last name, then by first name; by Kotlin's compareValues, a null name or a
     * participant without an account sorts before any non-null name.
     */
    private val comparator = compareBy<ChatGroupParticipant> {
        it.account?.lastName
    }.thenBy {
        it.account?.firstName
    }

    /**
     * Sends an admin-role request with the chat's correspondent and the account id. It does
     * nothing if the participant has no account or the socket service is null.
     */
    fun assignAdmin(participant: ChatGroupParticipant) {
        val user = participant.account
        if(user != null) {
            AppDelegate.getInstance().getSocketService()?.sendAdminRequest(participant.chatUser.correspondent, user.id)
        }
    }

    /**
     * Same as assignAdmin, but requests the moderator role.
     */
    fun assignModerator(participant: ChatGroupParticipant) {
        val user = participant.account
        if(user != null) {
            AppDelegate.getInstance().getSocketService()?.sendModeratorRequest(participant.chatUser.correspondent, user.id)
        }
    }
    /**
     * Same as assignAdmin, but requests read-only status.
     */
    fun assignReadonly(participant: ChatGroupParticipant) {
        val user = participant.account
        if(user != null) {
            AppDelegate.getInstance().getSocketService()?.sendReadonlyRequest(participant.chatUser.correspondent, user.id)
        }
    }

    /**
     * Same as assignAdmin, but requests the plain user role.
     */
    fun assignUser(participant: ChatGroupParticipant) {
        val user = participant.account
        if(user != null) {
            AppDelegate.getInstance().getSocketService()?.sendUserRequest(participant.chatUser.correspondent, user.id)
        }
    }

    /**
     * Marks a participant's account as favorite through changeFavorite. Already-favorite accounts
     * return early, so the value passed is always true here, and the change callback does nothing.
     */
    fun addToConnection(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            if (participant.account?.isFavorite == true) {
                return@launch
            }
            participant.account?.changeFavorite(participant.account?.isFavorite != true, AppDelegate.getInstance().updateRepository, onChanged = { _, _ ->

            })
        }
    }

    // Logic of participants context action menu
    private val userAccountRoleMutableStateFlow = MutableStateFlow<ChatAccountRole>(ChatAccountRole.User)
    /**
     * Role of the signed-in user in this chat, set by update(). It stays User until the first
     * update finishes, so a menu opened earlier offers only the plain actions.
     */
    val userAccountRole: StateFlow<ChatAccountRole> = userAccountRoleMutableStateFlow.asStateFlow()

    /**
     * Carries the tapped participant together with the action list built for it.
     */
    private val actionMenuListMutable = MutableLiveData<SingleEventInfo<ActionContainer>>()
    val actionMenuList: LiveData<SingleEventInfo<ActionContainer>> = actionMenuListMutable

    /**
     * Placed after the fields it uses, so colorTimeSignature, comparator and both state flows are
     * initialized before the collectors start.
     */
    init {
        viewModelScope.launch {
            AppDelegate.getInstance().colorTimeSignature
                .onEach {
                    // Only a strictly newer timestamp triggers a rebuild. Example: with 1000
                    // stored, an emission of 1000 does nothing, while 1200 stores 1200 and
                    // rebuilds.
                    if (it > colorTimeSignature) {
                        colorTimeSignature = it
                        update()
                    }
                }.launchIn(this)

            // With no repository nothing is collected and presentList never receives a value;
            // otherwise each emission is sorted on IO and then rebuilt.
            repository?.chatParticipants(chatId)
                ?.onEach { data ->
                    sourceList = withContext(Dispatchers.IO) {
                        data.sortedWith(comparator)
                    }
                    update()
                }
                ?.launchIn(this)
        }
    }

    /**
     * Sends a kick request for the participant's account; like the assign calls, it skips
     * participants without an account.
     */
    fun kick(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            val user = participant.account
            if(user != null) {
                AppDelegate.getInstance().getSocketService()?.sendKickRequest(participant.chatUser.correspondent, user.id)
            }
        }
    }

    /**
     * Builds the menu from the viewer's current role and the participant's role. Example: an Admin
     * tapping a User gets AssignAdmin, AssignModerator, ReadOnly, ViewProfile, Connection if not
     * favorite, SendMessage, Divider and Kick. The same Admin tapping a Moderator gets
     * AssignAdmin, AssignParticipant, ViewProfile, an optional Connection and SendMessage. A plain
     * User viewer gets only ViewProfile, an optional Connection and SendMessage.
     */
    fun showActionMenu(participant: ChatGroupParticipant) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val actions = arrayListOf<ParticipantAction>()
                if (userAccountRole.value == ChatAccountRole.Admin) {
                    actions.add(ParticipantAction.AssignAdmin)
                    // A second role action is added only for User (promote) or Moderator (demote)
                    // targets; any other target role gets none.
                    val role = when(participant.chatUser.role) {
                        ChatAccountRole.User -> {
                            ParticipantAction.AssignModerator
                        }
                        ChatAccountRole.Moderator -> {
                            ParticipantAction.AssignParticipant
                        } else -> {
                            null
                        }
                    }
                    if (role != null)
                    actions.add(role)
                }
                // ReadOnly, and the Kick below, are offered to Admins and Moderators, and only
                // against participants whose role is User.
                if((userAccountRole.value == ChatAccountRole.Admin || userAccountRole.value == ChatAccountRole.Moderator) &&
                    (participant.chatUser.role == ChatAccountRole.User)) {
                    actions.add(ParticipantAction.ReadOnly)
                }
                actions.add(ParticipantAction.ViewProfile)
                if(participant.account?.isFavorite != true) {
                    actions.add(ParticipantAction.Connection)
                }

                actions.add(ParticipantAction.SendMessage)
                if((userAccountRole.value == ChatAccountRole.Admin || userAccountRole.value == ChatAccountRole.Moderator) &&
                    participant.chatUser.role == ChatAccountRole.User) {
                    actions.add(ParticipantAction.Divider)
                    actions.add(ParticipantAction.Kick)
                }
                return@withContext  actions
            }
            // Published on the viewModelScope dispatcher once the IO build returns.
            actionMenuListMutable.value = SingleEventInfo(ActionContainer(participant, result))
        }
    }
}
