/*
 * Hosts the multi-step wizard for requesting or rescheduling a meeting: a navigation host swaps
 * the step screens, while a shared view model decides the next step, the button state, progress
 * and errors. The activity watches the view model's flows and live data and turns their values
 * into navigation, dialogs or closing itself. Clicks on the next button go back to the view model
 * along with the current step id. Companion helpers build the launch intents, and the view model
 * factory reads their extras.
 */
package com.teldelor.demo.meeting.wizard

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.teldelor.demo.R
import com.teldelor.demo.activities.BaseCheckAuthActivity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.FinishStackActivityAction
import com.teldelor.demo.databinding.ActivityMeetingWizardBinding
import com.teldelor.demo.dialogs.InfoDialogFragment
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.dialog.MeetingTypeSelectDialog
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.libraries.utils.extension.bold
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.putParcelableExtra
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.helpers.ColorStatesHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MeetingWizardActivity : BaseCheckAuthActivity(), InfoDialogFragment.DismissListener {

    private lateinit var binding: ActivityMeetingWizardBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    /**
     * The factory receives the launching intent's extras, so the keys written by the companion
     * helpers are what the view model gets.
     */
    internal val viewModel: MeetingWizardViewModel by viewModels {
        MeetingWizardViewModel.ViewModelFactory(
            intent?.extras
        )
    }
    /**
     * Lazy and read through binding, so it must not be touched before onCreate has inflated the
     * layout; the two radii below follow the same rule.
     */
    internal val strokeColor by lazy {
        ContextCompat.getColor(binding.root.context, R.color.logo_stroke)
    }

    private val exhibitorRadius by lazy { binding.root.resources.getDimension(R.dimen.logo_exhibitor_radius) }
    private val imageRadius by lazy { binding.root.resources.getDimension(R.dimen.logo_radius) }

    private val disabledBgColor by lazy { ContextCompat.getColor(this, R.color.button_disabled_background) }
    private val disabledTextColor by lazy { ContextCompat.getColor(this, R.color.button_disabled_text) }

    /**
     * Every branch is a no-op, so a stack-finish action arriving while this activity is open
     * leaves it running.
     */
    override fun handleStackFinishAction(action: FinishStackActivityAction) {
        when (action) {
            is FinishStackActivityAction.MeetingCreated -> {}
            FinishStackActivityAction.None -> {}
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMeetingWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_meeting_wizard) as NavHostFragment
        navController = navHostFragment.navController
        // An empty top-level set means no destination counts as top level, so the toolbar shows an
        // up arrow on every step, including the first.
        val topDestinations = emptySet<Int>()
        appBarConfiguration = AppBarConfiguration.Builder(topDestinations)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onSupportNavigateUp()
            }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)

        lifecycleScope.launch {
            // The four collectors run only while the activity is resumed and are cancelled on
            // pause; launchIn(this) ties each to this block's scope, so they restart together on
            // the next resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.actionState
                    .onEach {
                        when (it) {
                            MeetingActionContainer.Finish -> {
                                finish()
                            }
                            is MeetingActionContainer.FinishCreated -> {
                                // The creation time is published on the app-wide holder before
                                // closing, so anything watching that value learns that a meeting
                                // was created.
                                AppDelegate.instance.finishStackActivitiesAction.value = FinishStackActivityAction.MeetingCreated(
                                    date = it.time
                                )
                                finish()
                            }
                            is MeetingActionContainer.ErrorMessage -> {
                                // Because collection restarts on each resume, the same error can
                                // arrive again; the tag lookup keeps a second dialog from being
                                // stacked over one already showing.
                                if (supportFragmentManager.findFragmentByTag(TAG_FRAGMENT_ERROR) == null) {
                                    // Literal text wins over the resource id; if both are null the
                                    // dialog opens with a null message.
                                    val message = it.message ?: it.stringRes?.toInt()?.let { id -> getString(id) }
                                    // Retry is offered only when the error carries an action to
                                    // repeat; the dialog's positive and negative buttons route to
                                    // invokeAction and clearAction below.
                                    showError(message = message, withRetry = it.afterAction != null)
                                }
                            }
                            else -> {}
                        }
                    }
                    .launchIn(this)
                viewModel.nextButtonTitle
                    .onEach {
                        binding.nextButton.setText(it)
                    }
                    .launchIn(this)
                viewModel.nextActionButtonEnable
                    .onEach {
                        binding.nextButton.isEnabled = it
                    }
                    .launchIn(this)
                viewModel.inProgress
                    .onEach {
                        binding.progressBar.isVisible = it
                    }
                    .launchIn(this)
            }
        }
        viewModel.daysList.observe(this) {
            // Shares the progress bar with inProgress; whichever source emits last decides its
            // visibility, and here it stays visible while the day list is null.
            binding.progressBar.isVisible = it == null
        }
        viewModel.nextActionFragment.observe(this) {
            (it.infoOrNull as Int?)?.let { subId ->
                if (subId == -1) {
                    onBackPressed()
                } else {
                    navController.navigate(subId)
                }
            }
        }
        viewModel.showAccount.observe(this) {
            // Placeholders stay on unless config explicitly sets them false, so a missing config
            // also counts as on.
            val showPlaceholders = AppDelegate.instance.config?.showImagePlaceholders != false
            if (it != null) {
                binding.imageWrap.isVisible = showPlaceholders
                binding.logoContainer.radius = if (it.imageAccount.isPerson) imageRadius else exhibitorRadius
                binding.microphoneIcon.isVisible = it.imageAccount.isSpeaker

                // The stroke starts transparent and is set only inside the load callback, so no
                // border shows until that callback gets a non-null result.
                binding.logoContainer.strokeColor = Color.TRANSPARENT
                binding.logoImage.setImageSource(it.imageAccount, showPlaceholders, onLoadingFinished = {
                    binding.imageWrap.isVisible = showPlaceholders || it != null
                    if (it != null) {
                        binding.logoContainer.strokeColor = strokeColor
                    }
                })
                val hostName = if (it.isNewMeeting) R.string.request_meeting_title else R.string.meeting_reschedule_title
                // Builds bold host title, space, title string, space, bold guest title; a null
                // title becomes an empty string, so a missing guest leaves a trailing space after
                // the title string.
                binding.requestInfo.text = TextUtils.concat(
                    it.hostAccount.title?.bold() ?: "",
                    " ",
                    resources.getString(hostName),
                    " ",
                    it.guestAccount.title?.bold() ?: ""
                )
            }
        }
        binding.nextButton.setOnSingleClickListener {
            hideKeyboard()
            // A null id is passed when the nav controller has no current destination yet.
            viewModel.onNextAction(navController.currentDestination?.id)
        }
    }

    /**
     * The result of super is ignored: up always acts as back, and true is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        super.onSupportNavigateUp()
        onBackPressed()
        return true
    }

    override fun updateColors() {
        super.updateColors()

        // Alpha 26 of 255 gives the brand color about 10% opacity as the button background.
        val bgColor = ColorUtils.setAlphaComponent(ColorManager.brand1, 26)
        // Brand tint goes in the first and third slots and the disabled color in the second; the
        // text colors below use the same layout.
        val bgColorList = ColorStatesHelper.Activated(bgColor, disabledBgColor, bgColor).colorStateList

        val textColor = ColorStatesHelper.Activated(ColorManager.brand1, disabledTextColor, ColorManager.brand1).colorStateList

        binding.nextButton.backgroundTintList = bgColorList
        binding.nextButton.setTextColor(textColor)
    }

    @Suppress("SameParameterValue")
    private fun showError(message: String?, withRetry: Boolean) {
        val dialog = InfoDialogFragment.newInstance(
            null,
            message,
            null,
            getString(if (withRetry) R.string.retry else R.string.ok),
            if (withRetry) getString(R.string.cancel) else null,
            false
        )
        dialog.show(supportFragmentManager, TAG_FRAGMENT_ERROR)
    }

    override fun onNegativeButton(dialog: InfoDialogFragment) {
        viewModel.clearAction()
    }

    override fun onPositiveButton(dialog: InfoDialogFragment) {
        viewModel.invokeAction()
    }

    // Companion
    companion object {

        /**
         * The simple name makes the keys look like MeetingWizardActivity.error.fragment and
         * MeetingWizardActivity.meeting.
         */
        private val TAG = MeetingWizardActivity::class.java.simpleName
        internal val TAG_FRAGMENT_ERROR = "$TAG.error.fragment"

        val TAG_MEETING = "$TAG.meeting"

        val ARG_REQUEST_ACCOUNT = "$TAG.account"
        val ARG_REQUEST_TYPE = "$TAG.type"
        private const val TAG_DIALOG_MEETING_TYPE = "dialog.meeting.type"

        fun FragmentActivity.startMeetingWizard(contact: AccountEntity) {
            // The activity is held weakly, so the database lookup does not keep it alive, and
            // nothing launches once it has been collected.
            val weakActivity by weak(this)
            // This scope is created per call and is not bound to any lifecycle, so the lookup
            // keeps running after the caller goes away.
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val active = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.account(contact.id)
                }
                // A null repository or an unknown id ends the call silently, with no wizard and no
                // error.
                if (active != null) {
                    weakActivity?.startMeetingWizard(active)
                }
            }
        }

        fun FragmentActivity.startMeetingWizard(contact: Account) {
            // The visitor category's flag wins; the exhibitor category is read only when that
            // yields null, and the default is false.
            val isTableMeeting = (contact.visitorCategory?.enableTableMeetings ?: contact.exhibitor?.category?.enableTableMeetings) ?: false
            val activeAccount = AppDelegate.instance.user?.account
            val activeIsTable = (activeAccount?.visitorCategory?.enableTableMeetings ?: activeAccount?.exhibitor?.category?.enableTableMeetings) ?: false
            val meetingWizard = AppDelegate.instance.config?.meetingConfig?.enableMeetingWizard == true
            // The type picker appears only if config enables the wizard and both the contact and
            // the signed-in user allow table meetings; for example, wizard on, contact true, user
            // false starts a Regular meeting directly.
            val isManualWizard = meetingWizard && isTableMeeting && activeIsTable

            if (!isManualWizard) {
                startMeetingWizard(contact, MeetingType.Regular)
            } else {
                val dialog = MeetingTypeSelectDialog.create(contact)
                dialog.show(supportFragmentManager, TAG_DIALOG_MEETING_TYPE)
            }
        }

        fun FragmentActivity.startMeetingWizard(contact: AccountEntity, meetingType: MeetingType) {
            val weakActivity by weak(this)
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val active = withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.account(contact.id)
                }
                if (active != null) {
                    weakActivity?.startMeetingWizard(active, meetingType)
                }
            }
        }

        fun FragmentActivity.startMeetingWizard(contact: Account, meetingType: MeetingType) {
            val data = Intent(this, MeetingWizardActivity::class.java).apply {
                putExtra(ARG_REQUEST_ACCOUNT, contact)
                putParcelableExtra(ARG_REQUEST_TYPE, meetingType)

                putExtra("is_hierarchy", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A negative request code means no result is sent back, so this behaves like a plain
            // start.
            startActivityForResult(data, -1, null)
        }

        /**
         * Used for an existing meeting: the model goes under TAG_MEETING instead of an account and
         * type, and the result returns with the caller's request code.
         */
        fun Activity.startMeetingWizardForResult(model: MeetingDbModel, requestCode: Int) {
            val data = Intent(this, MeetingWizardActivity::class.java).apply {
                putExtra(TAG_MEETING, model)

                putExtra("is_hierarchy", true)
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            startActivityForResult(data, requestCode, null)
        }

        @Suppress("unused")
        private fun checkMeetingZones(callback: (Boolean) -> Unit) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                val isEmpty = withContext(Dispatchers.IO) {
                    val zones = AppDelegate.instance.dbRepository?.meetingZones()
                    zones.isNullOrEmpty()
                }
                callback(isEmpty)
            }
        }
    }
}
