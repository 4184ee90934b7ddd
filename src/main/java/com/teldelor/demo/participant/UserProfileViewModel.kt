/*
 * Backs a user profile screen by mirroring the app's current user account into LiveData, passing
 * configured profile fields to a CustomBlockManager, and walking a deep-link activation through a
 * series of forced steps. The init block starts three collectors in viewModelScope. When the
 * activation flow emits true, the activation info is read and checkDeepLink emits the first
 * pending step. Each didChanged* call clears one flag and checks again, until Success clears the
 * activation and starts a one-time sync. Three independent tag-section states move between None,
 * Collapsed and Expanded.
 */
package com.teldelor.demo.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivationInfo
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockManager
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UserProfileViewModel : ViewModel() {

    /**
     * Steps emitted to the screen; the Force values are checked in the order declared here, and
     * Success only comes once no force flag is left.
     */
    enum class Action {
        ForcePassword,
        ForcePhoto,
        ForceMessage,
        Success,
    }

    companion object {
        private val preparedFieldList = arrayListOf(
            "first_name",
            "last_name",
            "position",
            "country",
            "city",
            "company",
            "message"
        )
    }

    /**
     * Holds the info read at the latest true activation emission; didChanged* methods clear its
     * flags in place, and while it is null those methods emit nothing.
     */
    private var activationInfo: DeepLinkActivationInfo? = null
    private val _action = MutableLiveData<SingleEventInfo<Action>>()

    private val _contactDetails = MutableLiveData<List<Info>>()

    /**
     * Resolved on first use; when it is null, didChangedPhoto skips the signature update.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    /**
     * Created once in init from the current user and handed to customBlockManager, so both work on
     * the same flow.
     */
    private val accountState: MutableStateFlow<Account>
    val customBlockManager: CustomBlockManager

    /**
     * Starts at None; the toggle methods leave None as it is, so the matching update method must
     * first move it to Collapsed.
     */
    private val _categoriesExpandedState = MutableStateFlow(TagsExpandState.None)
    val categoriesExpandedState: StateFlow<TagsExpandState> = _categoriesExpandedState.asStateFlow()

    private val _person = MutableLiveData<UserAccount>()

    private val _ownCategoriesExpandedState = MutableStateFlow(TagsExpandState.None)
    val ownCategoriesExpandedState: StateFlow<TagsExpandState> = _ownCategoriesExpandedState.asStateFlow()

    private val _interestCategoriesExpandedState = MutableStateFlow(TagsExpandState.None)
    val interestCategoriesExpandedState: StateFlow<TagsExpandState> =
        _interestCategoriesExpandedState.asStateFlow()

    init {
        // Requires a non-null current user whose toAccount() is not null, or construction throws;
        // it must be assigned before customBlockManager, which receives it.
        accountState =
            MutableStateFlow(AppDelegate.instance.user!!.toAccount()!!)
        customBlockManager = CustomBlockManager(
            viewModelScope,
            accountState,
            AppDelegate.instance.commonSettings.hideSystemCustomFields
        )
        val activationFlow = AppDelegate.instance.activationFlow
        "activationFlow: $activationFlow ${AppDelegate.instance.getActivationAction()}"
        // Each collector runs as a child of viewModelScope, so all three stop when the ViewModel
        // is cleared.
        viewModelScope.launch {
            AppDelegate.instance.userAccountState.onEach {
                // Null emissions are skipped, so person keeps the last non-null account.
                if (it != null) {
                    _person.value = it
                }
            }.launchIn(this)

            AppDelegate.instance.configLiveData.onEach {
                if (it != null) {
                    // Custom fields change only when both the config and its profileFields list
                    // are present.
                    it.profileFields?.let { list ->
                        customBlockManager.updateCustomFields(list)
                    }
                }
            }.launchIn(this)

            AppDelegate.instance.activationFlow.onEach {
                "flow: $it"
                // A false emission leaves activationInfo as it was; only true re-reads it and
                // re-checks.
                if (it) {
                    activationInfo = AppDelegate.instance.getActivationAction()?.activationInfo
                    checkDeepLink()
                }
            }.launchIn(this)
        }
    }

    private fun checkDeepLink() {
        activationInfo?.let { activation_info ->
            val action = when {
                activation_info.forcePassword -> Action.ForcePassword
                activation_info.forcePhoto -> Action.ForcePhoto
                activation_info.forceMessage -> Action.ForceMessage
                else -> {
                    // Reaching Success clears the stored activation action and triggers a one-time
                    // sync before the event is emitted.
                    AppDelegate.instance.setActivationAction(null)
                    SynchroManagerEvent.startNowOneTime()
                    Action.Success
                }
            }
            // A new wrapper is posted on every check, even when the action is the same as before.
            _action.value = SingleEventInfo(action)
        }
    }

    private fun preparePerson(account: UserAccount) {
        val newList = arrayListOf<Info>()
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                if (!account.company.isNullOrEmpty()) {
                    newList.add(
                        Info(
                            type = InfoType.TextField,
                            titleStringId = R.string.company,
                            title = account.company!!,
                        )
                    )
                }
                if (!account.position.isNullOrEmpty()) {
                    newList.add(
                        Info(
                            type = InfoType.TextField,
                            titleStringId = R.string.position,
                            title = account.position!!,
                        )
                    )
                }
                if (!account.account.message.isNullOrEmpty()) {
                    newList.add(
                        Info(
                            type = InfoType.TextField,
                            titleStringId = R.string.message,
                            title = account.account.message,
                        )
                    )
                }
                if (!account.categoriesOwn.isNullOrEmpty()) {
                    newList.add(
                        Info(
                            type = InfoType.CategoriesOwn,
                            valueCategories = account.categoriesOwn,
                        )
                    )
                }
                if (!account.categoriesInterest.isNullOrEmpty()) {
                    newList.add(
                        Info(
                            type = InfoType.CategoriesInterest,
                            valueCategories = account.categoriesInterest,
                        )
                    )
                }
            }

            _contactDetails.value = newList
        }
    }

    fun didChangedMessage() {
        // Marks the message step done, then emits the next pending step or Success.
        activationInfo?.forceMessage = false
        checkDeepLink()
    }

    fun didChangedPassword() {
        // Marks the password step done, then emits the next pending step or Success.
        activationInfo?.forcePassword = false
        checkDeepLink()
    }

    fun didChangedPhoto() {
        // Marks the photo step done; the signature update below runs whether or not an activation
        // is pending.
        activationInfo?.forcePhoto = false
        checkDeepLink()
        // Runs only when the user, account and id are all non-null; the signature is the current
        // epoch time in milliseconds as text, such as "1700000000000".
        AppDelegate.instance.user?.account?.account?.id?.let { accountId ->
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                updateRepository?.updateAccountSignature(
                    accountId,
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    /**
     * Flips between Expanded and Collapsed; None stays None until updateExpandedState(true) is
     * called.
     */
    fun toggleExpandedState() {
        _categoriesExpandedState.apply {
            value = when (value) {
                TagsExpandState.Expanded -> TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> TagsExpandState.Expanded
                TagsExpandState.None -> TagsExpandState.None
            }
        }
    }

    /**
     * Same cycle as toggleExpandedState, for the interest categories section.
     */
    fun toggleExpandedStateInterest() {
        _interestCategoriesExpandedState.apply {
            value = when (value) {
                TagsExpandState.Expanded -> TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> TagsExpandState.Expanded
                TagsExpandState.None -> TagsExpandState.None
            }
        }
    }

    /**
     * Same cycle as toggleExpandedState, for the own categories section.
     */
    fun toggleExpandedStateOwn() {
        _ownCategoriesExpandedState.apply {
            value = when (value) {
                TagsExpandState.Expanded -> TagsExpandState.Collapsed
                TagsExpandState.Collapsed -> TagsExpandState.Expanded
                TagsExpandState.None -> TagsExpandState.None
            }
        }
    }

    /**
     * Read-only view of the action events posted by checkDeepLink.
     */
    val action: LiveData<SingleEventInfo<Action>>
        get() = _action

    val contactDetails: LiveData<List<Info>>
        get() = _contactDetails

    /**
     * Read-only view of the account last received from the app's user account state.
     */
    val person: LiveData<UserAccount>
        get() = _person

    fun updateMatchmakingInfoExpand() {
        // Delegates to customBlockManager.
        customBlockManager.updateInfoExpand()
    }

    /**
     * true moves None to Collapsed but keeps an existing Collapsed or Expanded state; false always
     * resets to None, which hides the toggle.
     */
    fun updateExpandedState(expanded: Boolean) {
        val currentState = _categoriesExpandedState.value
        if (expanded) {
            if (currentState == TagsExpandState.None) {
                _categoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _categoriesExpandedState.value = TagsExpandState.None
        }
    }

    /**
     * Same rule as updateExpandedState, for the interest categories state.
     */
    fun updateExpandedStateInterest(expanded: Boolean) {
        val currentState = _interestCategoriesExpandedState.value
        if (expanded) {
            if (currentState == TagsExpandState.None) {
                _interestCategoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _interestCategoriesExpandedState.value = TagsExpandState.None
        }
    }

    /**
     * Same rule as updateExpandedState, for the own categories state.
     */
    fun updateExpandedStateOwn(expanded: Boolean) {
        val currentState = _ownCategoriesExpandedState.value
        if (expanded) {
            if (currentState == TagsExpandState.None) {
                _ownCategoriesExpandedState.value = TagsExpandState.Collapsed
            }
        } else {
            _ownCategoriesExpandedState.value = TagsExpandState.None
        }
    }
}
