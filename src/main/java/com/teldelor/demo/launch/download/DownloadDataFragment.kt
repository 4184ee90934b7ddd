/*
 * Runs the data-download screen for an event. It collects state flows from DownloadViewModel to
 * drive a progress bar and reports finish or unauthorized access to the hosting activity. Errors
 * from the view model's errorAction open a retry/cancel dialog, and the answer comes back through
 * onConfirm, which either restarts synchronisation or cancels. When showBadge emits true, it
 * preloads the user's image and adds a UserBadgeFragment. The event and user must arrive through
 * instantiate, which both stores them in fields and writes them into arguments for the view model
 * factory.
 */
package com.teldelor.demo.launch.download

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.badge.UserBadgeFragment
import com.teldelor.demo.databinding.FragmentDownloadDataBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.launch.LaunchColorizeListener
import com.teldelor.demo.launch.login.TakeEventConfigInterface
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.tools.SynchroState
import com.teldelor.demo.tools.analytics.socket.AnalyticsTimingInfoInterface
import com.teldelor.demo.tools.glide.GlideApp
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.doOnApplyWindowInsets
import com.teldelor.libraries.utils.extension.setHidden
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DownloadDataFragment: Fragment(R.layout.fragment_download_data), AlertDialogFragment.AlertDialogListener, AnalyticsTimingInfoInterface {

    interface OnDownloadInteractionListener {
        /**
         * The function should use when the process of load data will finish
         */
        fun didFinishedLoadData()

        /**
         * The function should use when the process of load data need user agree and the process has finished without any agree
         */
        fun cancelAction()

        /**
         * The function should use when the process of load data cant continue because user dont have access to this event
         */
        fun unAuthorizeAccess()
    }

    /**
     * Set only by instantiate. The system does not restore these fields when it recreates the
     * fragment, so after recreation they are null and only arguments carry the data; the factory
     * receives all three.
     */
    private var eventParam: Event? = null
    private var userParam: User? = null
    internal lateinit var binding: FragmentDownloadDataBinding
    /**
     * The factory lambda runs only when the view model is first created for this fragment, and it
     * logs the event and account ids to Crashlytics beforehand.
     */
    internal val viewModel: DownloadViewModel by viewModels {
        FirebaseCrashlytics.getInstance().log("DownloadViewModel.ViewModelFactory(${eventParam?.id}, ${userParam?.accountId})")
        DownloadViewModel.ViewModelFactory(eventParam, userParam, arguments)
    }
    override val timingAnalyticName: String = "downloading"

    internal val requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
    /**
     * The %d placeholder is filled with the user's accountId when the badge image is preloaded.
     */
    internal val imageUrlFormat: String by lazy {
        AppDelegate.getInstance().commonSettings.apiUrl + "/app/image/?model=visitor&id=%d&size=1000x1000&circle=0"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Shows a non-cancellable-style Retry/Cancel alert on the child fragment manager. This
     * fragment implements AlertDialogListener, so the button choice arrives in onConfirm.
     */
    private fun showError(@StringRes messageResId: Int) {
        val alertDialogFragment = AlertDialogFragment.newInstance(
            requireContext(),
            R.string.error,
            null,
            getString(messageResId),
            R.string.retry,
            R.string.cancel,
            false,
            0,
            false
        )
        alertDialogFragment.show(childFragmentManager, TAG_DIALOG_FRAGMENT)
    }

    /**
     * Only Progress, Finish and UnAuthorizedAccess act here. TryToRepeat and NoInternet open their
     * dialogs through errorAction in onViewCreated. Finish and UnAuthorizedAccess do nothing if
     * the activity does not implement OnDownloadInteractionListener.
     */
    internal fun updateState(state: SynchroState) {
        when(state) {
            is SynchroState.Progress -> {
                state.progress
                binding.progressBarDownload.progress = state.progress
            }
            SynchroState.TryToRepeat -> {
            }
            SynchroState.Finish -> {
                listener?.didFinishedLoadData()
            }
            SynchroState.NoInternet -> {
            }
            SynchroState.UnAuthorizedAccess -> {
                listener?.unAuthorizeAccess()
            }
            else -> {
            }
        }
    }

    override fun onAlertDialogDismiss(dialog: AlertDialogFragment) {

    }

    /**
     * A confirmed dialog means Retry, so synchronisation restarts with the badge check. Any other
     * answer tells the activity to cancel.
     */
    override fun onConfirm(dialog: DialogFragment, confirmed: Boolean, text: String?) {
        if (confirmed) {
            viewModel.startSynchronisationWithBadgeCheck()
        } else {
            listener?.cancelAction()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the Fragment constructor argument, so the binding
        // wraps the existing view.
        binding = FragmentDownloadDataBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.event.config?.loadingImage?.let { path ->
            Glide.with(binding.root.context)
                .load(path)
                .placeholder(R.drawable.video_splash)
                .into(binding.backgroundImage)
        }
        // Adds the bottom system-window inset to padding.bottom, which keeps the progress area
        // above the navigation bar.
        binding.progressContainer.doOnApplyWindowInsets { v, windowInsets, padding ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                padding.bottom + windowInsets.systemWindowInsetBottom
            )
            windowInsets
        }
        // The comparison with false hides the text only when the setting is exactly false; a null
        // setting leaves it visible.
        binding.loadingText.setHidden(AppDelegate.getInstance().commonSettings.showDownloadingText == false, false)

        (activity as? TakeEventConfigInterface)?.let { takeEventConfig ->
            takeEventConfig.event?.config?.let { config ->
                (activity as? LaunchColorizeListener)?.colorize(listOf(config.color1, config.color3, config.color6))
                // The activity is recoloured with config colours 1, 3 and 6, and this screen's
                // background uses colour 1.
                binding.root.background = ColorDrawable(config.color1)
            }
        }
        // Only TryToRepeat and NoInternet raise a dialog; any other value, including null, is
        // ignored.
        viewModel.errorAction.observe(viewLifecycleOwner) {
            when(it?.infoOrNull) {
                SynchroState.TryToRepeat -> {
                    showError(R.string.some_went_wrong_click)
                }
                SynchroState.NoInternet -> {
                    showError(R.string.no_internet_connection)
                }
                else -> {

                }
            }
        }
        // The collectors start each time the view reaches STARTED and are cancelled when it stops,
        // so the UI is not updated while it is off screen.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.showBadge.onEach { show ->
                    // show badge
                    if (show && savedInstanceState == null) {
                        // Preloads the user's image into Glide's cache with DiskCacheStrategy.ALL,
                        // without a target. The savedInstanceState check stops the badge fragment
                        // being added twice, because after recreation the child fragment manager
                        // restores it. A true emission requires viewModel.user to be non-null.
                        GlideApp.with(this@DownloadDataFragment)
                            .asBitmap()
                            .load(imageUrlFormat.format(
                                viewModel.user!!.accountId
                            ))
                            .apply(requestOptions)
                            .submit()
                        childFragmentManager
                            .beginTransaction()
                            .add(R.id.badge_container, UserBadgeFragment.newInstance(
                                viewModel.event.id,
                                viewModel.user!!
                            ),
                                TAG_FRAGMENT_BADGE)
                            .commit()
                    }
                    // Visibility follows every emission, including after restore, when no new
                    // badge is added.
                    binding.badgeContainer.visibility = if (show) View.VISIBLE else View.GONE
                }.launchIn(this)
                viewModel.currentState.onEach { state ->
                    updateState(state)
                }.launchIn(this)
                viewModel.progressIndeterminateState.onEach {isIndeterminate ->
                    binding.progressBarDownload.isIndeterminate = isIndeterminate
                }.launchIn(this)
            }
        }
    }

    /**
     * The listener is looked up on every access. It is null when the fragment is detached or when
     * the activity does not implement the interface.
     */
    private val listener: OnDownloadInteractionListener?
        get() = activity as? OnDownloadInteractionListener
    companion object {
        const val NEED_UPDATE_EXHIBITION_KEY: String = "com.teldelor.DownloadDataFragment.need_update_exhibition"
        private val TAG = DownloadDataFragment::class.java.simpleName
        private val TAG_DIALOG_FRAGMENT = "$TAG.alert.dialog"
        internal val TAG_FRAGMENT_BADGE: String = "$TAG.fragment.badge"
        val ARG_FRAGMENT_EVENT = "$TAG.fragment.event"
        val ARG_FRAGMENT_USER = "$TAG.fragment.user"
        /**
         * The event is written to arguments as Gson JSON. The user, when present, is serialised
         * with the app's cryptAEAD and the event id; a null user stores null.
         */
        fun instantiate(event: Event, user: User?): DownloadDataFragment = DownloadDataFragment().also { fragment ->
            fragment.eventParam = event
            fragment.userParam = user
            fragment.arguments = bundleOf(
                ARG_FRAGMENT_EVENT.bundleTo(Event.gson.toJson(event)),
                ARG_FRAGMENT_USER.bundleTo(user?.toJson(AppDelegate.getInstance().cryptAEAD,
                    event.id
                ))
            )
        }
    }
}
