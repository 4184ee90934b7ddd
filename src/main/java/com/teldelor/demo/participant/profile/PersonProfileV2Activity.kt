/*
 * Shows one person's profile and the actions allowed on it. The companion launchers open this
 * screen only if the account's ID is in the scanned list or the account passes
 * isEnableViewProfile; otherwise they show a permission error. The activity puts the account in
 * the intent under ACCOUNT and reads its data from PersonProfileV2ViewModel. onCreate registers
 * the contact view model before the info fragment is added, then collects favoriteObject to refill
 * the views and wrongPerson to show the error text. Each refill hides the message and meet
 * buttons, and updateVisibleActionButtons shows the allowed ones again.
 */
package com.teldelor.demo.participant.profile

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactViewModel
import com.teldelor.demo.databinding.ActivityPersonProfileV2Binding
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonProfileV2Activity : BaseProfileActivity<Account>() {

    companion object {
        private val TAG = PersonProfileV2Activity::class.java.simpleName

        /**
         * Each intent key is TAG plus a dotted suffix, so ACCOUNT is the class's simple name
         * followed by ".account".
         */
        val VISITOR = "${TAG}.visitor"
        val ACCOUNT = "${TAG}.account"
        val TEAMMEMBER = "${TAG}.teammember"
        val SPEAKER = "${TAG}.speaker"

        val ARG_NOTIFICATION_ID   = "${TAG}.notificationId"
        val PARAMETER_BADGE = "${TAG}.badge"

        val TAG_FROM_CHAT     = "${TAG}.from.chat"
        val TAG_SCANNED = "${TAG}.from.scanned"

        private val TAG_PROFILE_INFO_FRAGMENT = "${TAG}.fragment.profile.info"
        private val ARG_NOTIFICATION_RECEIVER  = "${TAG}.receiver.id"

        /**
         * Loads the person's account by ID on a background thread, then opens the profile
         * Call this if you do not load account model yet
         * @param id Account ID
         */
        @Suppress("BlockingMethodInNonBlockingContext")
        fun Activity.showPersonProfileV2(id:Long) {
            // The caller is read through the weak delegate only after the load finishes; if it
            // yields null by then, nothing is opened.
            val weakActivity by this.weak()

            // A new scope is made on each call and is not tied to the caller's lifecycle; the Main
            // dispatcher means the result is handled on the UI thread.
            val supervisorJob = SupervisorJob()
            CoroutineScope(supervisorJob + Dispatchers.Main).launch {
                // A missing dbRepository gives null here, the same as an account that is not
                // found.
                val account = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.account(id)
                }
                // With no account, no screen and no error are shown.
                account?.let { person ->
                    weakActivity?.showPersonProfileV2(person)
                }
            }
        }

        /**
         * Call this if you have account model already
         * @param account Account
         */
        fun Activity.showPersonProfileV2(account: Account) {
            // Analytics are sent before the permission check, so a view is recorded even when the
            // profile is then refused.
            AppDelegate.instance.sendAnalyticsView(account)

            val appConfig = AppDelegate.instance.config
            val userPermissions = appConfig?.userPermissions
            // The current StateFlow value is read once. With no scannedListManager, the list is
            // empty and only the permission check decides.
            val listOfScannedUserId = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()

            // A scanned account skips the permission check entirely.
            if (listOfScannedUserId.contains(account.id) || account.isEnableViewProfile(userPermissions)) {
                val intent = Intent(this, PersonProfileV2Activity::class.java)

                // "is_hierarchy" makes the toolbar home button go back instead of opening the main
                // participants menu (see onOptionsItemSelected).
                intent.putExtra("is_hierarchy", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra(ACCOUNT, account)

                // With a negative request code, Android delivers no result, so this acts like
                // startActivity.
                startActivityForResult(intent, -1, null)
            } else {
                (this as? AppCompatActivity)?.apply {
                    this.showViewProfilePermissionError(account.title ?: "", supportFragmentManager)
                }
            }
        }

        /**
         * Does nothing when scan.account is null. Otherwise it matches the account launcher but
         * also sets TAG_SCANNED and calls startActivity directly.
         */
        fun Activity.showPersonProfileV2(scan: ScanAccountDbModel, sender: List<View>? = null) {
            scan.account?.let { account ->
                AppDelegate.instance.sendAnalyticsView(account)
                val appConfig = AppDelegate.instance.config
                val userPermissions = appConfig?.userPermissions
                val listOfScannedUserId = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()

                if (listOfScannedUserId.contains(account.id) || account.isEnableViewProfile(userPermissions)) {
                    val intent = Intent(this, PersonProfileV2Activity::class.java)
                    intent.putExtra("is_hierarchy", true)
                    intent.putExtra(TAG_SCANNED, true)
                    intent.putExtra(ACCOUNT, account)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent, null)
                } else {
                    (this as? AppCompatActivity)?.apply {
                        this.showViewProfilePermissionError(account.title ?: "", supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Computed once, on first access, from the favoriteObject value at that moment. A buyer gives
     * "profile_buyer". A non-null role other than Owner gives "profile_member". Owner or no role
     * gives "profile_delegate".
     */
    override val timingAnalyticName: String by lazy {
        if (viewModel.favoriteObject.value.account.isBuyer) {
            "profile_buyer"
        } else {
            val exhibitorRole = viewModel.favoriteObject.value.account.exhibitorRole
            if (exhibitorRole != null && exhibitorRole != ExhibitorRole.Owner) "profile_member" else "profile_delegate"
        }
    }

    override val viewModel by profileViewModels<Account, PersonProfileV2ViewModel> { PersonProfileV2ViewModel.ViewModelFactory(this) }
    private val binding by activityBinding<ActivityPersonProfileV2Binding>(R.layout.activity_person_profile_v2)

    /**
     * Show error text if there is no account to fill fields
     */
    internal fun wrongPerson() {
        // Only the spinner and the error text change; any fields filled earlier stay as they are.
        binding.apply {
            personProfileProgress.gone()
            personProfileWrongText.visible()
        }
    }

    /**
     * Locks on the activity instance, so two calls never interleave their view updates.
     */
    @Synchronized
    internal fun fillViews(account: Account, showPlaceholders: Boolean) {
        binding.apply {
            personProfileProgress.gone()

            toolbarPersonTitle.setHtml(account.title)
            toolbarPersonTitleSecond.setHtml(account.title)


            profileHeader.personTitle.setHtml(account.title)

            // The speaker icon is shown only when the inner account's isSpeaker is true.
            profileHeader.speakerIconWrap.setHidden(!account.account.isSpeaker)

            profileHeader.personPosition.setHtml(account.position)
            profileHeader.personCompany.setHtml(account.company)
            profileHeader.personLocation.setHtml(account.location)


            // The header and toolbar logos both come from the same account and use the same
            // placeholder flag.
            profileHeader.personLogo.setImageSource(account, showPlaceholders)
            toolbarPersonLogo.setImageSource(account, showPlaceholders)

            // Every refill hides both buttons; updateVisibleActionButtons shows the allowed ones again.
            actionButtons.apply {
                buttonMessage.isVisible = false
                buttonMeet.isVisible = false
            }
        }
        // the base's collector may have set this person's buttons before this refill
        viewModel.buttonHelper.value?.let { updateVisibleActionButtons(it.user, it.config, it.excluded, it.item) }
    }

    /**
     * Set up toolbar, profile info fragment, buttons and data observers
     * @param savedInstanceState Saved state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lifecycle owner lets the layout's expressions on model update while this activity is
        // active.
        binding.lifecycleOwner = this
        binding.model = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // the info fragment reads this person's contact model from its activity (activityViewModels)
        ViewModelProvider(this, viewModelFactory {
            // The contact model gets the favoriteObject value as it is right now.
            // ViewModelProvider returns the existing instance after recreation, so this
            // initializer runs only when no instance is stored yet.
            initializer { EditContactViewModel(viewModel.favoriteObject.value, null, null, null, false) }
        })[EditContactViewModel::class.java]

        // After recreation the FragmentManager restores the fragment itself. Replacing it again
        // would discard the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.info_fragment_container, PersonProfileInfoFragment(), TAG_PROFILE_INFO_FRAGMENT)
                .commit()
        }

        binding.profileHeader.connectionButton.setOnSingleClickListener {
            viewModel.changeFavorite()
        }

        // The meet and message buttons read favoriteObject when clicked, so they act on the latest
        // person rather than the one shown at setup.
        binding.actionButtons.buttonMeet.setOnSingleClickListener {
            onMeeting(viewModel.favoriteObject.value)
        }

        binding.actionButtons.buttonMessage.setOnSingleClickListener {
            sendMessage(viewModel.favoriteObject.value)
        }

        val config = AppDelegate.instance.config
        // The placeholder flag is read once, here. It defaults to true when there is no config.
        val showPlaceholders = config?.showImagePlaceholders ?: true
        // This block runs while the activity is at least STARTED. The two launchIn collectors are
        // its children and are paused with it.
        lifecycleScope.launchWhenStarted {
            viewModel.favoriteObject.onEach {
                fillViews(it, showPlaceholders)
            }.launchIn(this)

            // False values are ignored, so once the error text is shown, a later false does not
            // hide it.
            viewModel.wrongPerson.onEach {
                if (it) {
                    wrongPerson()
                }
            }.launchIn(this)
        }
    }

    private fun onMeeting(person: Account) {
        startMeetingWizard(person)
    }

    private fun setProgress(progress:Boolean) {
        // Visibility is changed only when it differs from the requested state.
        if (!(binding.personProfileProgress.isVisible == progress)) {
            binding.personProfileProgress.setHidden(!progress)
        }
    }

    /**
     * Get action bar menu
     * @param menu Menu to inflate
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_visitor, menu)
        return true
    }

    /**
     * Logic for menu item selection
     * @param item Selected menu item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                when {
                    // Opened through the companion launchers, which set "is_hierarchy", home acts
                    // like back. Otherwise it jumps to the main screen's participants menu.
                    intent.getBooleanExtra("is_hierarchy", false) -> {
                        onBackPressed()
                    }
                    else -> {
                        MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuParticipants)
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Customize components colors
     */
    override fun updateColors() {
        super.updateColors()
        // color1 tints the connection controls, color4 the header text and page spinner, and
        // color3 the toolbar titles.
        binding.profileHeader.connectionButton.setIconTintColor(ColorManager.color1)

        binding.profileHeader.starProgress.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP))

        binding.profileHeader.personTitle.setTextColor(ColorManager.color4)
        binding.profileHeader.personPosition.setTextColor(ColorManager.color4)
        binding.profileHeader.personCompany.setTextColor(ColorManager.color4)
        binding.profileHeader.personLocation.setTextColor(ColorManager.color4)
        binding.personProfileProgress.indeterminateDrawable?.setColorFilter(PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP))

        binding.toolbarPersonTitle.setTextColor(ColorManager.color3)
        binding.toolbarPersonTitleSecond.setTextColor(ColorManager.color3)
    }

    override fun updateVisibleActionButtons(
            userAccount: UserAccount?,
            config: Config?,
            scannedIds: List<Long>,
            person: Account?
    ) {
        // With no logged-in user this is false, which hides the container and the connection
        // group. With a user but a null person, null != id is true.
        val isNotYou = if (userAccount != null) {
            person?.account?.id != userAccount.id
        } else {
            false
        }

        val userPermissions = config?.userPermissions
        // A scanned person gets the message (if messaging is on) and meet buttons without the
        // per-person permission checks.
        val scanned = person != null && scannedIds.contains(person.id)

        // Messaging also needs the global isEnableMessaging flag; meeting has no global flag here.
        val showMessage = config?.isEnableMessaging == true && (scanned || person?.let { it.isEnableSendMessage(userPermissions) } == true)
        val showMeet = scanned || person?.let { it.isEnableMeeting(userPermissions) } == true
        val showPost = isNotYou && (config?.isEnableConnection == true)

        // The buttons' own visibility is still set below even when the container is hidden. For
        // example, on your own profile showMeet may be true, but isNotYou is false, so nothing
        // shows.
        binding.buttonsContainer.isVisible = isNotYou && (showMeet || showMessage)
        binding.actionButtons.apply {
            buttonMessage.isVisible = showMessage
            buttonMeet.isVisible = showMeet
        }
        // The connection button group needs both another person and config.isEnableConnection.
        binding.profileHeader.connectionButtonGroup.isVisible = showPost

    }

    /**
     * Start chat with Account, or go back if opened from a chat
     * @param person Messages receiver
     */
    private fun sendMessage(person: Account) {
        // The flag is read under SpeakerProfileActivity's TAG_FROM_CHAT key. When it is set, the
        // message button just goes back instead of opening a new chat.
        if (intent?.getBooleanExtra(SpeakerProfileActivity.TAG_FROM_CHAT, false) == true) {
            onBackPressed()
        } else {
            MessagesListActivity.startChatAccount(this, person)
        }
    }
}
