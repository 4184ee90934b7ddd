/*
 * Shows one meeting: its partner, time, place, status, description and the people lists on both
 * sides, plus buttons to confirm, cancel, reschedule, check in and join the online room. The
 * meeting model lives in the view model's favoriteObject. Its flows and LiveData are observed in
 * onCreate, and each emission redraws part of the screen through fillViews, updateButtonsColor and
 * the join-room helpers. Clicks wired through the binding handler call back into this class, which
 * sends analytics and forwards the request to the view model. The outcome comes back as a snackbar
 * or an error dialog. Most handlers read favoriteObject.value with !!, so they assume the model
 * has been loaded before the user can tap anything.
 */
package com.teldelor.demo.meeting.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.teldelor.demo.R
import com.teldelor.demo.activities.WebActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.capture.BarcodeContractData
import com.teldelor.demo.barcode.editcontact.EditContactActivity.Companion.showProfile
import com.teldelor.demo.databinding.ActivityMeetingProfileBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import com.teldelor.demo.interfaces.PersonsListItemSelectListener
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.participant.list.PersonsListFragment
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.profileViewModels
import com.teldelor.demo.session.SpeakerProfileActivity.Companion.startSpeakerProfile
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.SessionDateTimeFormatter
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.extension.materialIconFont
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.activityBinding
import com.teldelor.libraries.utils.extension.fromHtml
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.teldelor.demo.meeting.wizard.MeetingWizardActivity.Companion.startMeetingWizardForResult

class MeetingProfileActivity : BaseProfileActivity<MeetingDbModel>(), InfoDialogFragment.DismissListener, 
    AlertDialogFragment.AlertDialogListener, PersonsListItemSelectListener, MeetingActivityInteraction {
    
	companion object {
		private val TAG = MeetingProfileActivity::class.java.simpleName
		val MEETING = "$TAG.meeting"
		private val TAG_FRAGMENT_OTHER_SIDE = TAG + ".Guests.Fragment"
		private val TAG_FRAGMENT_MAINE_SIDE = TAG + ".Hosts.Fragment"

		private val TAG_DIALOG_FRAGMENT = "${TAG}.dialog"
        private val TAG_FRAGMENT_ERROR = "$TAG.error_dialog"

        /**
         * Request code passed to the meeting wizard when rescheduling, so the wizard's result can
         * be told apart from other results.
         */
        private const val MEETING_RESCHEDULE_REQUEST_CODE = 407
        private const val RC_BARCODE_CAPTURE = 408

        /**
         * The model is read from the database on the IO dispatcher, and the screen opens only when
         * the meeting is found there. The caller is held weakly, so a finished caller is not kept
         * alive and simply gets no screen.
         */
        fun Activity.showMeetingProfile(meeting: UserMeetingEntity) {
            val weakSelf by weak()
            CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
                val model = AppDelegate.instance.dbRepository?.meetingById(meeting.id)
                if (model != null) {
                    weakSelf?.showMeetingProfile(model)
                }
            }
        }
        
        /**
         * Sends a view analytics event and then starts the screen with the whole model as an
         * extra. Request code -1 means Android never delivers a result back to the caller, so this
         * works like a plain start.
         */
        fun Activity.showMeetingProfile(meeting: MeetingDbModel) {
            AppDelegate.instance.sendAnalyticsView(meeting)
            val intent = Intent(this, MeetingProfileActivity::class.java)
            intent.putExtra(MEETING, meeting)
            startActivityForResult(intent, -1, null)
        }
    }

    /**
     * The factory receives this activity, so the view model is built with access to the screen's
     * own data, such as the meeting extra.
     */
    override val viewModel: MeetingProfileViewModel by profileViewModels { MeetingProfileViewModel.ViewModelFactory(this) }
    internal val binding: ActivityMeetingProfileBinding by activityBinding(R.layout.activity_meeting_profile)

    override val timingAnalyticName: String = "profile_meeting"

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity reaches STARTED. A cancelled scan, or a result without a barcode, is ignored.
     * Otherwise the raw barcode value goes to the view model for check-in.
     */
    private val openBarcodeActivity: ActivityResultLauncher<BarcodeContractData> = registerForActivityResult(BarcodeCaptureActivity.ActivityContract()) {
        it?.barcode?.let {
            viewModel.handleBarCode(it.rawValue)
        }
    }


    /**
     * Lazy because getString needs the activity's resources, which are not ready while the object
     * is being constructed. The label is an icon-font glyph, a space, then the text.
     */
    internal val enableCheckinText by lazy {
        (getString(R.string.icon_pin)).materialIconFont().append(" ").append(getString(R.string.meeting_checkin))
    }

    internal val checkedInText by lazy {
        (getString(R.string.icon_check)).materialIconFont().append(" ").append(getString(R.string.meeting_checked_in))
    }

    private val strokeColor by lazy {
        ContextCompat.getColor(this, R.color.logo_stroke)
    }

    private val exhibitorRadius by lazy {
        resources.getDimension(R.dimen.logo_exhibitor_radius)
    }

    private val imageRadius by lazy {
        resources.getDimension(R.dimen.logo_radius)
    }

    private val tableLocationFormat by lazy {
        getString(R.string.meeting_location_table_format)
    }

    /**
     * Redraws everything from one model and may run many times, once per favoriteObject emission.
     * Expensive or stateful work is therefore guarded so it runs only when something actually
     * changed.
     */
    internal fun fillViews(model: MeetingDbModel, showPlaceholder: Boolean) {
        val meeting = model.meeting
        // the current user hosts the meeting directly or is one of its hosts
        val isHosted = meeting.host == AppDelegate.instance.userId ||
            meeting.hosts?.any {
                AppDelegate.instance.user?.accountId == it
            } == true
        binding.run {
            // The screen always shows the other party: a host sees the guest and a guest sees the
            // host.
            val profile = if (isHosted) model.guest else model.host
            // The image view's tag remembers the signature of the profile last drawn, so repeated
            // emissions for the same partner don't reload the image. For example, the first call
            // with tag null and signature "a" loads the image, and a second call with "a" skips
            // this block. With a null profile and no tag, nothing is drawn.
            if (logoImage.tag as? String != profile?.signature) {
                binding.imageWrap.isVisible = showPlaceholder
                logoContainer.radius = if (profile?.isPerson == true) imageRadius else exhibitorRadius
                microphoneIcon.isVisible = profile?.isSpeaker == true
                // The stroke stays transparent until a drawable actually arrives, so an empty
                // frame gets no outline.
                logoContainer.setStrokeColor(Color.TRANSPARENT)
                binding.logoImage.setImageSource(profile, showPlaceholder) drawableHandler@{ drawable ->
                    binding.imageWrap.isVisible = showPlaceholder || drawable != null
                    if (drawable != null) {
                        logoContainer.setStrokeColor(strokeColor)
                    }
                }
                logoImage.tag = profile?.signature
            }
            guestWrap.setOnSingleClickListener {
                profile?.let{
                    when {
                        // Order matters here: a speaker or moderator always opens the speaker
                        // profile, even if the account also owns an exhibitor. Only then is
                        // exhibitor ownership checked. Everyone else gets the plain person
                        // profile.
                        it.account.isSpeaker || it.account.isModerator -> this@MeetingProfileActivity.startSpeakerProfile(it, null, it.account.isModerator)
                        it.account.exhibitorRole == ExhibitorRole.Owner -> this@MeetingProfileActivity.showExhibitorProfile(it)
                        else -> this@MeetingProfileActivity.showProfile(it, false)
                    }
                }
            }
            meetingTitle.text = meeting.subject?.fromHtml()
            updateDateTime(meeting)
            // Place text comes from the first source that applies. Online meetings show the online
            // label. Otherwise a table is used, formatted as table title and zone title joined by
            // ", ", with missing parts dropped. A table title "5" and zone "Hall A" give the
            // formatted table text followed by ", Hall A". Only a null table falls back to the
            // HTML location. A table whose title and zone are both null gives an empty string.
            meetingPlaceText.text = if (meeting.isOnline) getString(R.string.place_online) else
                model.table?.let {
                    listOf(it.table.title?.let{ String.format(tableLocationFormat, it) }, it.zone?.title).filterNotNull().joinToString(", ")
                } ?: meeting.location?.fromHtml()
            // A null titleId leaves the previous status text unchanged.
            meeting.status?.titleId?.let(meetingStatusText::setText)
            meetingDescriptionText.text = meeting.description?.fromHtml()

            // Each list fragment is added only when none is found under its tag. Repeated
            // emissions, and activity recreation where the FragmentManager restores fragments,
            // therefore don't replace an existing list. The two lists get opposite side flags, and
            // the checked state is passed only at creation. Later changes arrive through
            // updateChecked.
            if (otherSideListFragment == null) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.meetingGuestsList, PersonsListFragment.newInstance(meeting = (meeting.id to !model.isMainSideFromHost), checked = meeting.checked), TAG_FRAGMENT_OTHER_SIDE)
                    commit()
                }
            }
            if (mainSideListFragment == null) {
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.meetingHostsList, PersonsListFragment.newInstance(meeting = (meeting.id to model.isMainSideFromHost), checked = meeting.checked), TAG_FRAGMENT_MAINE_SIDE)
                    commit()
                }
            }
            // A locked meeting hides the whole button row. This code only ever hides it and never
            // shows it again.
            if (meeting.locked) {
                meetingButtonsWrap.isGone = true
            }
        }
    }

    override fun updateVisibleActionButtons(userAccount: UserAccount?, config: Config?, excludeStatus: List<Long>, meeting: MeetingDbModel?) {
    }

    /**
     * Colours depend on which buttons are visible. All three visible gives a filled confirm and a
     * white reschedule. Confirm visible without all three gives both filled. Otherwise only
     * reschedule is filled. All three values are read with !!, so every one of the flows must
     * already hold a value.
     */
    fun updateButtonsColor() = binding.run {
        when {
            viewModel.showConfirmButton.value!! && viewModel.showCancelButton.value!! && viewModel.showRescheduleButton.value!! -> {
                meetingConfirmButton.setCardBackgroundColor(ColorManager.color1)
                meetingConfirmButtonText.setTextColor(Color.WHITE)
                meetingRescheduleButton.setCardBackgroundColor(Color.WHITE)
                meetingRescheduleButtonText.setTextColor(ColorManager.color232323)
            }
            viewModel.showConfirmButton.value!! -> {
                meetingConfirmButton.setCardBackgroundColor(ColorManager.color1)
                meetingConfirmButtonText.setTextColor(ColorManager.color6)
                meetingRescheduleButton.setCardBackgroundColor(ColorManager.color1)
                meetingRescheduleButtonText.setTextColor(Color.WHITE)
            }
            else -> {
                meetingRescheduleButton.setCardBackgroundColor(ColorManager.color1)
                meetingRescheduleButtonText.setTextColor(ColorManager.color6)
            }
        }
    }

    /**
     * The formatter is configured from the binding by the base class and is given the meeting's
     * start and end.
     */
    private fun updateDateTime(meeting: UserMeetingEntity) {
        binding.run {
            SessionDateTimeFormatter(eventTimeFormatterConfig(binding)).format(meeting.start, meeting.end, true)
        }
    }

	/**
	 * Both lookups query the FragmentManager on each access. They return null until the commit
	 * from fillViews has run, because commit executes asynchronously.
	 */
	private val otherSideListFragment: PersonsListFragment?
        get() = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_OTHER_SIDE) as? PersonsListFragment

    private val mainSideListFragment: PersonsListFragment?
	    get() = supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_MAINE_SIDE) as? PersonsListFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the handler lets the layout route clicks to the onX methods of
        // MeetingActivityInteraction.
        binding.lifecycleOwner = this
        binding.handler = this
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Placeholders are shown when the config is missing.
        val showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true
        // The collectors below start once the activity reaches STARTED and live in lifecycleScope,
        // so they stop when the activity is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.action.observe(this@MeetingProfileActivity) { info ->
                when (info?.infoOrNull) {
                    // Each completed action re-enables the button row, which inProgress disabled,
                    // and reports success in a snackbar.
                    MeetingProfileViewModel.Action.MeetingCancelled -> {
                        binding.meetingButtonsWrap.isEnabled = true
                        show(getString(R.string.meeting_cancelled_success))
                    }
                    MeetingProfileViewModel.Action.MeetingConfirmed -> {
                        binding.meetingButtonsWrap.isEnabled = true
                        show(getString(R.string.meeting_confirmed_success))
                    }
                    MeetingProfileViewModel.Action.MeetingRescheduled -> {
                        binding.meetingButtonsWrap.isEnabled = true
                        show(getString(R.string.meeting_reschedule_success))
                    }
                    else -> {}
                }
            }
            // After a successful barcode check-in, the account name is shown in a success-coloured
            // snackbar. Both people lists then re-read the checked set from the current model so
            // the new check-in is marked.
            viewModel.lastSuccessAccount.observe(this@MeetingProfileActivity) { info ->
                info?.infoOrNull?.let { name ->
                    show(
                        getString(R.string.success_meeting_checked_account).format(name),
                        ContextCompat.getColor(this@MeetingProfileActivity, R.color.success)
                    )
                    otherSideListFragment?.updateChecked(viewModel.favoriteObject.value!!.meeting.checked)
                    mainSideListFragment?.updateChecked(viewModel.favoriteObject.value!!.meeting.checked)
                }
            }
            viewModel.showJoinRoom.onEach {
                updateJoinRoomContainer(it)
            }.launchIn(this)
            viewModel.showJoinRoomDemo.onEach {
                updateJoinRoomDemoContainer(it)
            }.launchIn(this)
            viewModel.showJoinRoomCountdown.onEach {
                updateJoinRoomCountdown(it)
            }.launchIn(this)
            viewModel.enableJoinRoom.onEach {
                updateJoinRoomCard(it)
            }.launchIn(this)
            viewModel.countDownWeek.onEach {
                updateJoinRoomWeek(it)
            }.launchIn(this)
            viewModel.countDownDay.onEach {
                updateJoinRoomDay(it)
            }.launchIn(this)
            viewModel.countDownHour.onEach {
                updateJoinRoomHour(it)
            }.launchIn(this)
            viewModel.countDownMinute.onEach {
                showJoinRoomMinute(it)
            }.launchIn(this)
            viewModel.showCheckin.onEach {
                showCheckinButtonVisibility(it)
            }.launchIn(this)
            viewModel.enableCheckin.onEach {
                showCheckinButtonState(it)
            }.launchIn(this)
            // Only non-null models redraw the screen, so the views stay empty until the meeting is
            // available.
            viewModel.favoriteObject.onEach {
                it?.let { model -> fillViews(model, showPlaceholder) }
            }.launchIn(this)
            // Each visibility flow recolours all buttons, because the colour scheme depends on the
            // combination of the three.
            viewModel.showConfirmButton.onEach {
                binding.meetingConfirmButton.isVisible = it
                updateButtonsColor()
            }.launchIn(this)
            viewModel.showCancelButton.onEach {
                binding.meetingCancelButton.isVisible = it
                updateButtonsColor()
            }.launchIn(this)
            viewModel.showRescheduleButton.onEach {
                binding.meetingRescheduleButton.isVisible = it
                updateButtonsColor()
            }.launchIn(this)
            // Disabling the row while a request runs blocks double submissions. The action
            // observer above re-enables it on success.
            viewModel.inProgress.onEach {
                binding.meetingProfileProgressBar.isVisible = it
                binding.meetingButtonsWrap.isEnabled = !it
            }.launchIn(this)
        }

        // A time zone change redraws only the date and time block.
        viewModel.changeTimeZone.observe(this) {
            it?.also {
                updateDateTime(viewModel.favoriteObject.value!!.meeting)
            }
        }
        // Errors that carry a callback are treated as retryable. They show Retry and Cancel in the
        // NoConnection style, while the rest show a single OK in the Error style. The buttons are
        // answered by onPositiveButton and onNegativeButton.
        viewModel.errorAction.observe(this) {
            it?.also {
                viewModel.setErrorAction()
                InfoDialogFragment.newInstance(
                    null,
                    it.message,
                    null,
                    getString(if (it.callback != null) R.string.retry else R.string.ok),
                    if (it.callback != null) getString(R.string.cancel) else null,
                    style = if (it.callback != null) InfoDialogFragment.Style.NoConnection else InfoDialogFragment.Style.Error
                ).show(supportFragmentManager, TAG_FRAGMENT_ERROR)
            }
        }

        // Only a true value changes the screen: the content is hidden but keeps its layout space,
        // and the message shown instead.
        viewModel.wrongPerson.observe(this) { wrongPerson ->
            if (wrongPerson == true) {
                binding.contentWrapView.visibility = View.INVISIBLE
                binding.wrongText.visibility = View.VISIBLE
            }
        }
    }

    override fun onOpenDemoRoom(view: View) {
        val meeting = viewModel.favoriteObject.value!!.meeting
        WebActivity.startOnlineMeeting(this, meeting.id, meeting.subject)
    }

    override fun onOpenRoom(view: View) {
        val meeting = viewModel.favoriteObject.value!!.meeting
        WebActivity.startOnlineMeeting(this, meeting.id, meeting.subject)
    }

    /**
     * The whole current model goes to the wizard, and the request code identifies the reschedule
     * result.
     */
    override fun onRescheduleMeeting(view: View) {
        AppDelegate.instance.sendAnalytics(AnalyticAction.Reschedule, AnalyticObjectType.Meeting, viewModel.favoriteObject.value!!.meeting.id)
        this.startMeetingWizardForResult(viewModel.favoriteObject.value!!, MEETING_RESCHEDULE_REQUEST_CODE)
    }

    /**
     * Opens a dialog asking for a cancellation reason. The answer arrives in onConfirm.
     */
    override fun onCancelMeeting(view: View) {
        AlertDialogFragment.newInstance(
            view.context,
            R.string.title_meeting_cancel_reason,
            null,
            view.context.getString(R.string.cancel_meeting_reason),
            R.string.ok,
            R.string.cancel,
            true
        ).show(supportFragmentManager, TAG_DIALOG_FRAGMENT)
    }

	/**
	 * The dialog's text is passed as the cancellation reason. Dismissing without confirming sends
	 * nothing.
	 */
	override fun onConfirm(dialog: DialogFragment, confirm: Boolean, result: String?) {
        if (confirm) {
            AppDelegate.instance.sendAnalytics(AnalyticAction.Cancel, AnalyticObjectType.Meeting, viewModel.favoriteObject.value!!.meeting.id)
            viewModel.cancelMeetingRequest(result)
        }

    }

    override fun onConfirmMeeting(view: View) {
        AppDelegate.instance.sendAnalytics(AnalyticAction.Confirm, AnalyticObjectType.Meeting, viewModel.favoriteObject.value!!.meeting.id)
        viewModel.confirmMeeting()
    }

    /**
     * Barcode scanning is launched only when Google Play services are available. Otherwise the tap
     * does nothing.
     */
    override fun onCheckin(view: View) {
        if (AppDelegate.instance.isGooglePlayServicesAvailable(this)) {
            openBarcodeActivity.launch(BarcodeContractData())
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {
        //ignore
    }

    /**
     * The snackbar is anchored to the content view. A colour, when given, replaces its background.
     */
    private fun show(text: String, color: Int? = null) = Snackbar.make(binding.content, text, Snackbar.LENGTH_LONG).apply {
        color?.also {
            view.setBackgroundColor(it)
        }
    }.show()

    /**
     * Selections in either people list open the person profile with the same flag as the
     * plain-profile branch in fillViews.
     */
    override fun onItemSelect(action: DetailAction.ItemDetail<Account>) {
        showProfile(action.item, false)
    }

    /**
     * Retry runs the stored callback before clearing it, so the callback is used at most once per
     * dialog.
     */
    override fun onPositiveButton(dialog: InfoDialogFragment) {
        viewModel.errorCallback?.invoke()
        viewModel.clearErrorCallback()
    }

    override fun onNegativeButton(dialog: InfoDialogFragment) {
        viewModel.clearErrorCallback()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Re-applies the theme colours: section titles use color5, values and icons use color4, and
     * the progress spinner is tinted color1. The buttons are recoloured last through
     * updateButtonsColor.
     */
    override fun updateColors() {
        super.updateColors()

        binding.apply {
            meetingTitle.setTextColor(ColorManager.color4)

            meetingDateTitle.setTextColor(ColorManager.color5)
            meetingDateIcon.setTextColor(ColorManager.color4)
            meetingDateText.setTextColor(ColorManager.color4)

            timeLocalIcon.setTextColor(ColorManager.color4)
            timeEventIcon.setTextColor(ColorManager.color4)
            timeLocalText.setTextColor(ColorManager.color4)
            timeEventText.setTextColor(ColorManager.color4)

            meetingPlaceTitle.setTextColor(ColorManager.color5)
            meetingPlaceIcon.setTextColor(ColorManager.color4)
            meetingPlaceText.setTextColor(ColorManager.color4)

            meetingStatusTitle.setTextColor(ColorManager.color5)
            meetingStatusText.setTextColor(ColorManager.color4)

            meetingStatusTitle.setTextColor(ColorManager.color5)
            meetingStatusText.setTextColor(ColorManager.color4)

            meetingDescriptionTitle.setTextColor(ColorManager.color5)
            meetingDescriptionText.setTextColor(ColorManager.color4)

            meetingHostsTitle.setTextColor(ColorManager.color5)

            meetingGuestsTitle.setTextColor(ColorManager.color5)

            meetingProfileProgressBar.indeterminateDrawable?.colorFilter = PorterDuffColorFilter(ColorManager.color1, PorterDuff.Mode.SRC_ATOP)
        }

        updateButtonsColor()
    }
}
