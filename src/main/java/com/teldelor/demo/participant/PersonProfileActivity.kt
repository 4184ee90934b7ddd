/*
 * Shows one participant's profile screen. The companion launchers check view permission first, and
 * a scanned contact always passes. They then start the activity with the account in the intent
 * extras; the scan overload also adds the scan's own fields. In onCreate the activity collects the
 * view model's flows: each profile emission redraws the header, categories, about text and social
 * links, a wrong-person flag swaps the content for an error text, and the custom block manager
 * drives the matchmaking list and its expand button. Message, meeting and favorite buttons are
 * shown or hidden by updateVisibleActionButtons, and updateColors reapplies the theme colors.
 */
package com.teldelor.demo.participant

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizard
import com.teldelor.demo.messages.list.MessagesListActivity
import com.teldelor.demo.main.MainActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.TagsExpandState
import com.teldelor.demo.profile.customblock.CustomBlockAdapter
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
import com.teldelor.demo.ui.inflateCategoriesV2
import com.teldelor.demo.ui.updateCategoriesColorsV2
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.dpToPx
import com.teldelor.libraries.utils.extension.gone
import com.teldelor.libraries.utils.extension.invisible
import com.teldelor.libraries.utils.extension.setHidden
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.visible
import com.teldelor.demo.databinding.ActivityPersonProfileBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PersonProfileActivity: BaseProfileActivity<Account>() {

    companion object {
        private val TAG = PersonProfileActivity::class.java.simpleName
        /**
         * Each key is prefixed with the class's simple name; the SCAN_ keys are written only by
         * the ScanAccountDbModel launcher, from the scan record.
         */
        val SCAN_NEWCLIENT = "$TAG.newClient"
        val SCAN_CONTACTED = "$TAG.contacted"
        val SCAN_CATEGORY = "$TAG.category"
        val SCAN_HOT = "$TAG.hot"
        val SCAN_NOTES = "$TAG.notes"

        val VISITOR = "$TAG.visitor"
        val ACCOUNT = "$TAG.account"
        val TEAMMEMBER = "$TAG.teammember"
        val SPEAKER = "$TAG.speaker"
        val ARG_NOTIFICATION_ID = "$TAG.notificationId"
        val PARAMETER_BADGE = "$TAG.badge"
        val TAG_FROM_CHAT = "$TAG.from.chat"

        private val ARG_NOTIFICATION_RECEIVER = "$TAG.receiver.id"
        /**
         * The analytics view is sent before the permission check, so a denied attempt is also
         * recorded; the scan overload below sends it only once viewing is allowed.
         */
        fun Activity.showPersonProfile(person: Account) {
            AppDelegate.instance.sendAnalyticsView(person)
            val accountPermissions = AppDelegate.instance.config?.userPermissions
            val scannedAccountIDs = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
            // Scanned contacts may always be viewed, regardless of permissions
            val isAllowedToView = scannedAccountIDs.contains(person.id) ||
                    person.isEnableViewProfile(accountPermissions)
            // On denial the error needs a fragment manager, so it is shown only when the caller is
            // an AppCompatActivity; any other Activity returns with no feedback.
            if (!isAllowedToView) {
                (this as? AppCompatActivity)?.let {
                    this.showViewProfilePermissionError(person.title.orEmpty(), it.supportFragmentManager)
                }
                return
            }

            // "is_hierarchy" set to true makes the toolbar up button act as back in
            // onOptionsItemSelected.
            val intent = Intent(this, PersonProfileActivity::class.java)
                .putExtra("is_hierarchy", true)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(ACCOUNT, person)

            startActivity(intent, null)
        }

        fun Activity.showPersonProfile(scan: ScanAccountDbModel) {
            // A scan with no linked account opens nothing and shows no error.
            val account = scan.account ?: return
            val accountPermissions = AppDelegate.instance.config?.userPermissions
            val scannedAccountIDs = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
            val isAllowedToView = scannedAccountIDs.contains(account.id) ||
                    account.isEnableViewProfile(accountPermissions)
            if (!isAllowedToView) {
                (this as? AppCompatActivity)?.let {
                    this.showViewProfilePermissionError(account.title.orEmpty(), it.supportFragmentManager)
                }
                return
            }

            AppDelegate.instance.sendAnalyticsView(account)
            val intent = Intent(this, PersonProfileActivity::class.java)
                .putExtra("is_hierarchy", true)
            // putExtra returns the same Intent, so this chain and the setFlags call at its end all
            // apply to the intent started below.
            intent.putExtra(ACCOUNT, account)
                .putExtra(SCAN_NEWCLIENT, scan.scan.statusNew)
                .putExtra(SCAN_CONTACTED, scan.scan.contacted)
                .putExtra(SCAN_CATEGORY, scan.scan.category)
                .putExtra(SCAN_HOT, scan.scan.hot)
                .putExtra(SCAN_NOTES, scan.scan.note)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            startActivity(intent, null)
        }
    }

    /**
     * Lazy, so it is computed once from the profile value current at first access and does not
     * follow later emissions. A buyer gives "profile_buyer", any exhibitor role other than Owner
     * gives "profile_member", and Owner or no role gives "profile_delegate".
     */
    override val timingAnalyticName: String by lazy {
        if ((viewModel.favoriteObject.value.account.isBuyer)) {
            "profile_buyer"
        } else {
            val isMember = (viewModel.favoriteObject.value.account.exhibitorRole?.let {
                it != ExhibitorRole.Owner
            } ?: false)
            when(isMember) {
                true -> "profile_member"
                false -> "profile_delegate"
            }
        }
    }

    override val viewModel: PersonProfileViewModel by profileViewModels {
        PersonProfileViewModel.ViewModelFactory(this)
    }

    private val binding: ActivityPersonProfileBinding by activityBinding(R.layout.activity_person_profile)
    /**
     * Stays null until the first non-empty custom-field list arrives, which is when the adapter is
     * created.
     */
    private val customFieldsAdapter: CustomBlockAdapter?
        get() = binding.customFieldsList.adapter as? CustomBlockAdapter

    /**
     * Chevron glyphs from string resources, set as the expand button's text rather than as an
     * image.
     */
    private val expandChar: String by lazy { getString(R.string.icon_chevron_down) }
    private val closeChar: String by lazy { getString(R.string.icon_chevron_up) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.model = viewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A one-span vertical grid behaves like a plain list; fixed size is off because the number
        // of fields changes between emissions.
        binding.customFieldsList.apply {
            setHasFixedSize(false)
            layoutManager = GridLayoutManager(context, /*spanCount = */1, /*orientation = */GridLayoutManager.VERTICAL, /*reverseLayout = */false)
        }

        // A missing config counts as placeholders enabled.
        val showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true
        // All collectors are launched in this lifecycle scope, so they are cancelled together when
        // the activity is destroyed.
        lifecycleScope.launchWhenCreated {
            viewModel.favoriteObject.onEach { fillViews(it, showPlaceholder) }.launchIn(this)
            viewModel.wrongPerson.onEach { if (it) wrongPerson() }.launchIn(this)

            // None hides the button. Expanded shows the up chevron to collapse, and Collapsed
            // shows the down chevron to expand.
            viewModel.customBlockManager.isMatchmakingExpanded.onEach {
                val expandMatchmakingBtn = binding.expandMatchmakingBtn
                when (it) {
                    TagsExpandState.None -> expandMatchmakingBtn.gone()
                    TagsExpandState.Expanded -> {
                        expandMatchmakingBtn.visible()
                        expandMatchmakingBtn.text = closeChar
                    }
                    TagsExpandState.Collapsed -> {
                        expandMatchmakingBtn.visible()
                        expandMatchmakingBtn.text = expandChar
                    }
                }
            }.launchIn(this)

            // A null or empty list hides the whole matchmaking section.
            viewModel.customBlockManager.customFields.onEach { customFields ->
                if (customFields.isNullOrEmpty()) {
                    binding.matchmakingContainer.gone()
                } else {
                    binding.matchmakingContainer.visible()
                    // The adapter is built once and then updated in place, so the link callback is
                    // attached only on the first non-empty list.
                    if (customFieldsAdapter == null) {
                        binding.customFieldsList.adapter = CustomBlockAdapter(customFields) {
                            openLink(it)
                        }
                    } else {
                        customFieldsAdapter?.update(customFields)
                    }
                }
            }.launchIn(this)
        }

        // Each listener reads favoriteObject.value at click time, so it acts on the latest
        // profile, not the one shown when the listener was set.
        binding.bigButtonIncluded.starButton.setOnSingleClickListener { viewModel.changeFavorite() }
        binding.messageIconView.setOnSingleClickListener { sendMessage(viewModel.favoriteObject.value) }
        binding.meetingIconView.setOnSingleClickListener { onMeeting(viewModel.favoriteObject.value) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_visitor, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Opened through showPersonProfile, up goes back. Without the flag, it jumps to
                // the participants entry of the main menu.
                if (intent.getBooleanExtra("is_hierarchy", false))
                    onBackPressed()
                else
                    MainActivity.selectMenu(this, AppDelegate.instance.config?.appMenuParticipants)
                return true
            }
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * Locks on the activity instance, so two emissions cannot fill the views at the same time.
     */
    @Synchronized
    private fun fillViews(account: Account, showPlaceholder: Boolean) {
        // With placeholders off, the image area is hidden and comes back only when setImageSource
        // reports a non-null result. With them on, its visibility is left as it was.
        if (!showPlaceholder) {
            binding.imageWrap.gone()
        }
        binding.profileImage.setImageSource(account, showPlaceholder = showPlaceholder) {
            if (it != null) {
                binding.imageWrap.visible()
            }
        }
        // The first emission replaces the loading spinner with the content.
        binding.personProfileScrollview.visible()
        binding.personProfileProgress.gone()
        // Speaker wins over exhibitor membership, which wins over visitor: a speaker who is also
        // on an exhibitor team is titled as a speaker.
        setTitle(
            if (account.account.isSpeaker)
                R.string._speaker
            else if (account.exhibitor != null)
                R.string._teammember
            else
                R.string._visitor
        )

        binding.personTitle.setHtml(account.title)
        binding.personPosition.setHtml(account.position)
        binding.personCompany.setHtml(account.company)
        binding.bigButtonIncluded.starButtonWrap.changeState(account.isFavorite, account.progressUpdate)

        if (account.matchmakingMessage.isNullOrEmpty()) {
            binding.aboutContainer.gone()
        } else {
            binding.aboutContainer.visible()
            binding.aboutText.setHtml(account.matchmakingMessage)
        }

        // An alpha of 51 out of 255 is about 20% opacity of color2 and serves as the chip
        // background; updateColors recomputes the same value so that recoloring matches.
        val colorBackground = ColorUtils.setAlphaComponent(ColorManager.color2, 51)
        if (account.activityCategories.isNullOrEmpty()) {
            binding.ownCategoriesContainer.gone()
        } else {
            binding.ownCategoriesContainer.visible()
            binding.ownCategories.inflateCategoriesV2(
                    layoutInflater,
                    account.activityCategories,
                    ColorManager.color4,
                    colorBackground
            )
        }

        if (account.interestCategories.isNullOrEmpty()) {
            binding.interestCategoriesContainer.gone()
        } else {
            binding.interestCategoriesContainer.visible()
            binding.interestCategories.inflateCategoriesV2(
                    layoutInflater,
                    account.interestCategories,
                    ColorManager.color4,
                    colorBackground
            )
        }

        val socialLinks = account.account.socialLinks
        // A null or empty link set both hide the section. Each button is hidden when its own link
        // is null or empty, but a listener is still set on it, and openLink ignores a null link.
        if (socialLinks?.isEmpty == false) {
            binding.socialContainer.visible()
            binding.socialButtonsContainer.apply {
                tvInstagram.setHidden(socialLinks.instagram.isNullOrEmpty())
                tvFb.setHidden(socialLinks.facebook.isNullOrEmpty())
                tvTwitter.setHidden(socialLinks.twitter.isNullOrEmpty())
                tvYoutube.setHidden(socialLinks.youtube.isNullOrEmpty())
                tvLinkedIn.setHidden(socialLinks.linkedin.isNullOrEmpty())
                tvInstagram.setOnSingleClickListener { openLink(socialLinks.instagram) }
                tvFb.setOnSingleClickListener { openLink(socialLinks.facebook) }
                tvTwitter.setOnSingleClickListener { openLink(socialLinks.twitter) }
                tvYoutube.setOnSingleClickListener { openLink(socialLinks.youtube) }
                tvLinkedIn.setOnSingleClickListener { openLink(socialLinks.linkedin) }
            }
        } else {
            binding.socialContainer.gone()
        }
    }

    /**
     * A null URL does nothing. Any exception from starting the view intent, such as no app able to
     * handle the URI, shows a short error toast instead of crashing.
     */
    private fun openLink(url: String?) {
        if (null == url) return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: Exception) {
            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendMessage(account: Account) {
        // Reads SpeakerProfileActivity's TAG_FROM_CHAT key, not this class's. When set, it goes
        // back to the existing chat instead of opening a new one.
        val backToChat = intent?.getBooleanExtra(SpeakerProfileActivity.TAG_FROM_CHAT, false) ?: false
        if (backToChat) {
            onBackPressed()
        } else {
            MessagesListActivity.startChatAccount(this, account)
        }
    }

    private fun onMeeting(account: Account) {
        startMeetingWizard(account)
    }

    /**
     * Changes visibility only when the spinner's current state differs from the requested one.
     */
    private fun setProgress(toSet: Boolean) {
        if ((binding.personProfileProgress.visibility == View.VISIBLE) != toSet) {
            binding.personProfileProgress.setHidden(!toSet)
        }
    }

    private fun wrongPerson() {
        binding.personProfileProgress.gone()
        binding.personProfileWrongText.visible()
        // Invisible rather than gone, so the scroll view keeps its layout space while the error
        // text shows.
        binding.personProfileScrollview.invisible()
    }

    override fun updateColors() {
        super.updateColors()

        binding.personTitle.setTextColor(ColorManager.color4)
        binding.personPosition.setTextColor(ColorManager.color4)
        binding.personCompany.setTextColor(ColorManager.color4)
        binding.bigButtonIncluded.starButtonWrap.setColors(
            ColorManager.color6,
            ColorManager.color6,
            ColorManager.color2,
            ColorManager.color2,
            ColorManager.color1
        )

        binding.meetingIcon.setTextColor(ColorManager.color1)
        binding.messageIcon.setTextColor(ColorManager.color1)

        // Tints the spinner's animated drawable; SRC_ATOP keeps its shape and replaces its color.
        binding.personProfileProgress.indeterminateDrawable?.apply {
            colorFilter = PorterDuffColorFilter(ColorManager.color4, PorterDuff.Mode.SRC_ATOP)
        }
        binding.matchmakingTitle.setTextColor(ColorManager.color4)
        binding.aboutTitle.setTextColor(ColorManager.color4)
        binding.interestCategoriesTitle.setTextColor(ColorManager.color4)
        binding.ownCategoriesTitle.setTextColor(ColorManager.color4)
        binding.aboutText.setTextColor(ColorManager.color4)

        val colorBackground = ColorUtils.setAlphaComponent(ColorManager.color2, 51)
        binding.ownCategories.updateCategoriesColorsV2(
            textColor = ColorManager.color4,
            bgColor = colorBackground
        )
        binding.interestCategories.updateCategoriesColorsV2(
            textColor = ColorManager.color4,
            bgColor = colorBackground
        )

        // All five social icons share one tint list built from color4.
        val iconColorTintList = ColorStateList.valueOf(ColorManager.color4)
        binding.socialButtonsContainer.apply {
            tvFb.imageTintList = iconColorTintList
            tvInstagram.imageTintList = iconColorTintList
            tvLinkedIn.imageTintList = iconColorTintList
            tvTwitter.imageTintList = iconColorTintList
            tvYoutube.imageTintList = iconColorTintList
        }
    }

    override fun updateVisibleActionButtons(
        myProfile: UserAccount?,
        config: Config?,
        scannedAccountsIds: List<Long>,
        profile: Account?
    ) {
        // notMyProfile is false when no signed-in user is known, which hides the buttons wrap and
        // the favorite button in that case.
        val notMyProfile = myProfile != null && profile?.account?.id != myProfile.id
        val userPermissions = config?.userPermissions
        // A scanned contact may be messaged and met regardless of permissions
        val isScanned = scannedAccountsIds.contains(profile?.id)
        val isMessagingEnabled = config?.isEnableMessaging ?: false
        // Messaging needs the config's global switch in every case; a scanned contact only skips
        // the per-user permission. Example: scanned, with messaging disabled in config, the
        // message icon is hidden but the meeting icon is shown.
        val menuPermissionsMessage = isMessagingEnabled
                && (isScanned || profile?.let { it.isEnableSendMessage(userPermissions) } ?: false)
        val menuPermissionMeeting = isScanned
                || profile?.let { it.isEnableMeeting(userPermissions) } ?: false
        val menuPermissionsConnect = notMyProfile && config != null && config.isEnableConnection

        // The individual icons do not check notMyProfile themselves; on one's own profile they are
        // hidden because this wrap is hidden.
        binding.buttonsWrap.visibility =
            if (notMyProfile && (menuPermissionMeeting || menuPermissionsMessage)) View.VISIBLE else View.GONE
        binding.messageIconView.visibility =
            if (menuPermissionsMessage) View.VISIBLE else View.GONE
        binding.meetingIconView.visibility =
            if (menuPermissionMeeting) View.VISIBLE else View.GONE
        binding.bigButtonIncluded.starButtonWrap.visibility =
            if (menuPermissionsConnect) View.VISIBLE else View.GONE
        // The 88dp bottom padding keeps the content clear of the favorite button while it is
        // visible, and is removed when the button is hidden.
        binding.contentWrapView.setPadding(
            0, 0, 0, if (menuPermissionsConnect) 88.dpToPx else 0
        )
    }
}
