/*
 * Shows a speaker or moderator profile and offers message, meeting and favorite actions for that
 * account. Companion helpers resolve the account, from the database by slug or id on the IO
 * dispatcher when needed, then check view permission and send a View analytics event. They then
 * launch this activity with the account, the moderator flag and an optional session id as extras.
 * While the activity is STARTED, onCreate collects the view model's account, matchmaking expand
 * state and custom fields, and fillViews redraws only the fields that changed. The sessions list
 * fragment is added once, and its item counts come back through updateItemsCount.
 */
package com.teldelor.demo.session

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.databinding.ActivitySpeakerBinding
import com.teldelor.demo.filterable.EntityListInteractionListener
import com.teldelor.demo.interfaces.DrawerControllerEnableMenuInterface
import com.teldelor.demo.interfaces.ShowInfoInterface
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.session.viewmodel.SpeakerProfileViewModel
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.analytics.ObjectTypes
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.extension.isEnableMeeting
import com.teldelor.demo.tools.extension.isEnableSendMessage
import com.teldelor.demo.tools.extension.isEnableViewProfile
import com.teldelor.demo.tools.extension.setHtml
import com.teldelor.demo.tools.extension.showViewProfilePermissionError
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the profile screen and as the listener the layout, the sessions fragment and the base
 * profile class call back into.
 */
class SpeakerProfileActivity : BaseProfileActivity<Account>(),
    DrawerControllerEnableMenuInterface,
    SpeakerProfileInteraction,
    ShowInfoInterface,
    EntityListInteractionListener {

    companion object {
        private val TAG = SpeakerProfileActivity::class.java.simpleName
        private val TAG_TASK_FRAGMENT = "$TAG.task_fragment"
        val TAG_FROM_CHAT = "$TAG.from.chat"
        private val TAG_FRAGMENT = "$TAG.fragment"
        private val TAG_SESSIONS_LIST = "$TAG.sessions"

        val KEY_SESSION = "$TAG.session"
        val KEY_SPEAKER = "$TAG.speaker"
        val KEY_AS_MODERATOR = "$TAG.is.moderator"

        /**
         * Looks up the account by slug on the IO dispatcher, then forwards it on Main. Nothing
         * opens if the repository is null, no account matches, or the weakly held activity is gone
         * by then.
         */
        fun Activity.showSpeakerProfile(name: String, isModerator: Boolean) {
            val weakActivity by this.weak()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.accountBySlug(name)
                }?.let {
                    weakActivity?.startSpeakerProfile(
                        account = it,
                        asModerator = isModerator
                    )
                }
            }
        }

        /**
         * Unlike startSpeakerProfile, this only builds the intent: no permission check, no
         * analytics and no moderator flag. KEY_SESSION is written even when fromSession is null.
         */
        fun startIntent(context: Context, speaker: Account, fromSession: Long? = null): Intent =
            Intent(context, SpeakerProfileActivity::class.java).apply {
                this.putExtra("is_hierarchy", true)
                this.putExtra(KEY_SPEAKER, speaker)
                this.putExtra(KEY_SESSION, fromSession)
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        /**
         * Reloads the account by its id from the repository before forwarding it. A missing row or
         * a collected activity makes this a silent no-op.
         */
        fun Activity.startSpeakerProfile(account: AccountEntity, fromSession: Long? = null, asModerator: Boolean = false) {
            val weakActivity by this.weak()
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.account(account.id)
                }?.let {
                    weakActivity?.startSpeakerProfile(
                        account = it,
                        fromSession = fromSession,
                        asModerator = asModerator
                    )
                }
            }
        }

        /**
         * Plain-function form of the Account extension below; checkPermissions keeps its default
         * of true.
         */
        fun startSpeakerProfile(activity: Activity, account: Account, fromSession: Long? = null, asModerator: Boolean = false) {
            activity.startSpeakerProfile(account, fromSession, asModerator)
        }

        /**
         * A scanned account bypasses the permission rule. For example, if id 42 is in the scanned
         * list, its profile opens even when isEnableViewProfile returns false. A missing
         * scanned-list manager counts as an empty list.
         */
        fun Activity.startSpeakerProfile(account: Account, fromSession: Long? = null, asModerator: Boolean = false, checkPermissions: Boolean = true) {
            val config = AppDelegate.instance.config
            val permissions = config?.userPermissions
            val scannedList: List<Long> = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: listOf<Long>()
            val isScanned = scannedList.contains(account.id)
            val isPermissionEnabled: Boolean = isScanned || account.isEnableViewProfile(permissions)
            // On denial the error dialog needs a FragmentManager, so a caller that is not an
            // AppCompatActivity returns with no feedback at all.
            if (checkPermissions && !isPermissionEnabled) {
                (this as? AppCompatActivity)?.let { appCompatActivity ->
                    val title = account.title ?: ""
                    this.showViewProfilePermissionError(title, appCompatActivity.supportFragmentManager)
                }
                return
            }

            // Analytics
            AppDelegate.instance.sendAnalytics(
                AnalyticSourceData(
                    AnalyticAction.View,
                    if (asModerator) AnalyticObjectType.Moderator else AnalyticObjectType.Speaker,
                    "${account.id}",
                    if (asModerator) ObjectTypes(
                        teammember = account.account.exhibitorRole?.let { it != ExhibitorRole.Owner } == true,
                        moderator = true,
                        buyer = account.account.isBuyer == true
                    ) else ObjectTypes(
                        teammember = account.account.exhibitorRole?.let { it != ExhibitorRole.Owner } == true,
                        speaker = true,
                        buyer = account.account.isBuyer == true
                    )
                )
            )

            Intent(this, SpeakerProfileActivity::class.java).apply {
                this.putExtra("is_hierarchy", true)
                this.putExtra(KEY_SPEAKER, account)
                this.putExtra(KEY_AS_MODERATOR, asModerator)
                // The session id is added only when present, so readers see a missing extra rather
                // than a null one.
                fromSession?.let { this.putExtra(KEY_SESSION, it) }
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                this.startActivity(it, null)
            }
        }
    }

    private val binding by activityBinding<ActivitySpeakerBinding>(R.layout.activity_speaker)

    /**
     * Last account drawn by fillViews. It is null until the first draw, so every field is written
     * the first time.
     */
    private var presentSpeaker: Account? = null

    override val viewModel: SpeakerProfileViewModel by profileViewModels {
        SpeakerProfileViewModel.Factory(this)
    }
    /**
     * Lazy, so the analytics name is fixed by the moderator flag at first access.
     */
    override val timingAnalyticName: String by lazy {
        if (viewModel.asModerator) "profile_moderator" else "profile_speaker"
    }

    private val expandChar: String by lazy { getString(R.string.icon_chevron_down) }
    private val closeChar: String by lazy { getString(R.string.icon_chevron_up) }


    /**
     * Compares each field with presentSpeaker and rewrites only the views whose value changed.
     * Repeated emissions of the same account therefore cost little.
     */
    @Synchronized
    private fun fillViews(speaker: Account, showImagePlaceholders: Boolean) {
        if (speaker.signature != presentSpeaker?.signature) {
            // Without placeholders the logo stays hidden until the image loader returns a
            // drawable. With placeholders the container keeps its current visibility.
            if (!showImagePlaceholders) {
                binding.logoContainer.gone()
            }
            binding.speakerProfileImage.setImageSource(speaker, showImagePlaceholders) { drawable ->
                 drawable?.let {
                    binding.logoContainer.visible()
                 }
            }
        }
        if (speaker.title != presentSpeaker?.title)
            binding.speakerTitle.setHtml(speaker.title)
        if (speaker.position != presentSpeaker?.position)
            binding.speakerPosition.setHtml(speaker.position)
        if (speaker.company != presentSpeaker?.company)
            binding.speakerCompany.setHtml(speaker.company)
        if (speaker.location != presentSpeaker?.location)
            binding.speakerLocation.setHtml(speaker.location)

        // Visibility is recomputed on every call, but the text and the expand check run only when
        // the description changed. The boolean from checkExpandable goes straight to setHidden on
        // the expand button.
        binding.speakerInfoWrap.setHidden(speaker.account.description.isNullOrEmpty())
        if (speaker?.account?.description != presentSpeaker?.account?.description) {
            binding.speakerInfoText.setHtml(speaker.account.description, true)
            binding.speakerInfoText.checkExpandable {
                binding.speakerInfoExpand.setHidden(it)
            }
        }
        // Favorite state is applied on every call, without a diff, so progress changes always
        // show.
        binding.starButtonGroup.changeState(speaker.isFavorite, speaker.progressUpdate)

        // Stored last so the next call compares against what is now on screen.
        presentSpeaker = speaker
    }

    /**
     * A null url does nothing. Any exception from startActivity, such as no app handling the link,
     * shows a toast instead.
     */
    private fun openLink(url: String?) {
        try {
            url?.also {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout gets this activity as handler and the view model as model, bound to this
        // lifecycle.
        binding.also {
            it.lifecycleOwner = this
            it.handler = this
            it.model = viewModel
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(if (viewModel.asModerator) R.string.title_activity_moderator else R.string.title_activity_speaker)

        binding.customFieldsList.also {
            it.setHasFixedSize(false)
            // A one-span vertical grid, which lays items out as a plain list.
            it.layoutManager = GridLayoutManager(it.context, 1, RecyclerView.VERTICAL, false)
        }
        // Placeholders default to on when no config is loaded.
        val showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true

        lifecycleScope.launch {
            // Collectors are cancelled on stop and restarted on start. On restart the current
            // account is delivered again, and fillViews skips unchanged fields.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteObject.onEach { speaker ->
                    fillViews(speaker, showImagePlaceholders)
                }.launchIn(this)
                viewModel.customBlockManager.isMatchmakingExpanded.onEach { state ->
                    when (state) {
                        TagsExpandState.Expanded -> {
                            binding.expandMatchmakingBtn.text = closeChar
                        }
                        TagsExpandState.Collapsed -> {
                            binding.expandMatchmakingBtn.text = expandChar
                        }
                        else -> {}
                    }
                    // The button shows only for Expanded or Collapsed; any other state hides it.
                    val needShowExpandBtn = state == TagsExpandState.Expanded || state == TagsExpandState.Collapsed
                    binding.expandMatchmakingBtn.visibility = if (needShowExpandBtn) View.VISIBLE else View.GONE
                }.launchIn(this)
                // With this setting on, the container is hidden and custom fields are never
                // collected.
                if (AppDelegate.instance.commonSettings.hideSpeakerMatchInfo) {
                    binding.matchmakingContainer.gone()
                } else {
                    viewModel.customBlockManager.customFields.onEach { customFields ->
                        if (customFields.isNullOrEmpty()) {
                            binding.matchmakingContainer.gone()
                        } else {
                            binding.matchmakingContainer.visible()
                            // The adapter is created on the first non-empty list and updated in
                            // place afterwards. An empty or null list only hides the container.
                            customFieldsAdapter?.also { adapter ->
                                adapter.update(customFields)
                            } ?: run {
                                binding.customFieldsList.adapter = CustomBlockAdapter(customFields) { url -> openLink(url) }
                            }
                        }
                    }.launchIn(this)
                }
            }
        }

        val fm = supportFragmentManager
        // After recreation the fragment manager restores the tagged fragment, so it is added only
        // once. It takes the account id held at that moment.
        if (fm.findFragmentByTag(TAG_SESSIONS_LIST) == null) {
            val f = SessionsListFragment.newInstance(viewModel.favoriteObject.value.id, viewModel.session)
            fm.beginTransaction()
                .add(R.id.sessionsContent, f, TAG_SESSIONS_LIST)
                .commit()
        }
    }

    /**
     * Both launch paths set is_hierarchy to true, so Up acts as Back. Without the extra, it
     * switches to the sessions menu of MainActivity. Both branches return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (intent.getBooleanExtra("is_hierarchy", false)) {
                    onBackPressed()
                } else {
                    MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuSessions)
                }
                return false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both showInfo overloads ignore the fragment and type and show a long snackbar.
     */
    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: String) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    override fun updateColors() {
        super.updateColors()
        binding.starButtonGroup.setColors(
            ColorManager.color6,
            ColorManager.color6,
            ColorManager.color2,
            ColorManager.color2,
            ColorManager.color1
        )
        binding.speakerTitle.setTextColor(ColorManager.color4)
        binding.speakerPosition.setTextColor(ColorManager.color4)
        binding.speakerCompany.setTextColor(ColorManager.color4)
        binding.speakerLocation.setTextColor(ColorManager.color4)
        binding.speakerInfoTitle.setTextColor(ColorManager.color4)
        binding.speakerInfoText.setTextColor(ColorManager.color4)
        binding.sessionsProgressBar.indeterminateDrawable?.colorFilter =
            PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)
        binding.sessionsTitle.setTextColor(ColorManager.color4)
        binding.meetingIcon.setTextColor(ColorManager.color1)
        binding.messageIcon.setTextColor(ColorManager.color1)
    }

    override fun updateItemsCount(fragment: String, count: Int?) {
        // Only the sessions fragment's counts are used. A null count means loading: the spinner
        // shows and the section stays. A count of 0 hides both. A count of 5 hides the spinner and
        // shows the section.
        if (fragment == SessionsListFragment::class.java.canonicalName) {
            binding.sessionsProgressBar.setHidden(count != null)
            binding.sessionsWrap.setHidden(count != null && count == 0)
        }
    }

    override fun showInfo(fragment: Fragment, type: ShowInfoInterface.InfoType, message: Int) {
        Snackbar.make(binding.container, message, Snackbar.LENGTH_LONG).show()
    }

    override fun hideOptionsMenu(): Boolean = false

    override fun updateVisibleActionButtons(
        loggedInAccount: UserAccount?,
        config: Config?,
        excluded: List<Long>,
        entity: Account?,
    ) {
        // Bottom actions need a logged-in user who is not viewing their own account. Note that the
        // account's inner id is compared here, while excluded is checked against entity.id.
        val isVisibleBottom = loggedInAccount != null && entity?.account?.id != loggedInAccount.id
        val permissions = config?.userPermissions
        val isScanned = excluded.contains(entity?.id)
        // Messaging needs three things: the app-level switch, either a scan or a permission, and
        // messageEnable not false (null counts as enabled). For example, messaging enabled, not
        // scanned, permission granted and messageEnable null gives true.
        val showMessage = config?.isEnableMessaging == true &&
                (isScanned || entity?.isEnableSendMessage(permissions) == true) &&
                entity?.account?.messageEnable != false

        // Meetings ignore isVisibleBottom here, but the wrapper below still hides the meeting
        // button for your own profile or when logged out.
        val showMeetings =
            (isScanned || entity?.isEnableMeeting(permissions) == true) && entity?.account?.meetingEnable != false

        // The favorite star depends on isEnableConnection, not on the message or meeting
        // permissions.
        val showFavorite = isVisibleBottom && config?.isEnableConnection == true

        binding.buttonsWrap.visibility = if (isVisibleBottom && (showMeetings || showMessage)) View.VISIBLE else View.GONE
        binding.messageIconView.visibility = if (showMessage) View.VISIBLE else View.GONE
        binding.meetingIconView.visibility = if (showMeetings) View.VISIBLE else View.GONE
        binding.starButtonGroup.visibility = if (showFavorite) View.VISIBLE else View.GONE

        // Reserves 88dp of bottom padding only while the favorite group is visible.
        val bottomPadding = if (showFavorite) 88.dpToPx else 0
        binding.speakerContentContainer.setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * Read from the RecyclerView each time; null until the first non-empty custom field list
     * arrives.
     */
    private val customFieldsAdapter: CustomBlockAdapter?
        get() = (binding.customFieldsList.adapter as? CustomBlockAdapter)

    override fun onInfoExpand(view: View) {
        binding.speakerInfoText.toggle()
    }

    override fun onMeeting(view: View) {
        // Starts the meeting wizard for the account the view model holds at the moment of the tap.
        with(MeetingWizardActivity) { this@SpeakerProfileActivity.startMeetingWizard(viewModel.favoriteObject.value) }
    }

    override fun onMessage(view: View) {
        // Opens a chat with the account currently held by the view model.
        MessagesListActivity.startChatAccount(this, viewModel.favoriteObject.value)
    }

    override fun onStar(view: View) {
        viewModel.changeFavorite()
    }

}
