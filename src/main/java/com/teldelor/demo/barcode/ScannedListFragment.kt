/*
 * Opens the right screen for a scanned badge and runs the scanned-badges list screen. showScan
 * sends a scan either to contact editing or to a profile chosen by role. ScannedListFragment
 * creates a ScannedListAdapter, passes sort, search and dialog callbacks to ScannedListViewModel,
 * and in onViewCreated sets up the empty state, a scan button and observers of view-model streams.
 * A scan started from the button returns through an activity-result launcher: a deep link for the
 * current event goes to the view model, and one for another event restarts the app at
 * LaunchActivity. lastScanId and flagTopScroll together allow at most one automatic scroll to the
 * top after each scan started from the button.
 */
package com.teldelor.demo.barcode

import com.teldelor.demo.products.ProductProfileActivity.Companion.showProductProfile
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity.Companion.showExhibitorProfile
import android.app.Activity
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.editcontact.EditContactActivity
import com.teldelor.demo.exhibitor.profile.ExhibitorProfileActivity
import com.teldelor.demo.session.SpeakerProfileActivity
import com.teldelor.demo.tools.db.ExhibitorRole
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.teldelor.demo.R
import com.teldelor.demo.barcode.capture.BarcodeCaptureActivity
import com.teldelor.demo.barcode.capture.BarcodeContractData
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.databinding.EmptyScannedBadgesBinding
import com.teldelor.demo.dialogs.AlertDialogFragment
import com.teldelor.demo.filterable.FilterableAdapter
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.interfaces.ScannedPersonListener
import com.teldelor.demo.launch.LaunchActivity
import com.teldelor.demo.products.ProductProfileActivity
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.utils.DetailAction
import com.teldelor.libraries.utils.extension.executeAfterAllAnimationsAreFinished
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.weak
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * If editing is false and the scan has no account, nothing opens. The Owner check runs first, so
 * an owner who is also a speaker still gets the exhibitor profile.
 */
fun Activity.showScan(scan: ScanAccountDbModel, editing: Boolean, isLeadCapture: Boolean) {
    if (editing) {
        EditContactActivity.editScanContact(
            activity = this,
            scan = scan,
            exhibitorId = AppDelegate.instance.user?.account?.exhibitor?.id,
            isShowFullProfile = isLeadCapture,
        )
    } else {
        scan.account?.let { feedBadge ->
            when {
                feedBadge.account.exhibitorRole == ExhibitorRole.Owner -> {
                    showExhibitorProfile(exhibitor = feedBadge)
                }
                // A moderator opens the speaker profile in moderator mode.
                feedBadge.account.isSpeaker || feedBadge.account.isModerator -> {
                    SpeakerProfileActivity.startSpeakerProfile(
                        activity = this,
                        account = feedBadge,
                        fromSession = null,
                        asModerator = feedBadge.account.isModerator
                    )
                }

                else -> EditContactActivity.showProfile(
                    activity = this,
                    scan = feedBadge,
                    isShowFullProfile = isLeadCapture,
                    isRequest = false
                )
            }
        }
    }
}

class ScannedListFragment : FilterableListFragment<ScanAccountDbModel>(),
    ScannedPersonListener, ScannedListOrderInterface
{
    override val timingAnalyticName: String = "scanned_list"

    override val viewModel: ScannedListViewModel by viewModels {
        ScannedListViewModel.ViewModelFactory(this)
    }

    override fun sortBy(orderModel: ScannedSortModel) {
        viewModel.sortByOrder(orderModel)
    }

    override fun searchGeneral(value: String?) {
        viewModel.updateSearchText(value)
    }

    // The list starts empty and filling it is left to the view model. Missing user or config falls
    // back to lead capture off and placeholders on. The adapter callback tries scrollToTop on the
    // fragment (skipped when weakSelf yields null) and then runs the callback supplied by the
    // caller.
    override fun createAdapter(callback: () -> Unit): FilterableAdapter<ScanAccountDbModel> {
        val weakSelf by this.weak()
        return ScannedListAdapter(
            emptyList(),
            isLeadCapture = AppDelegate.instance.user?.enableLeadCapture ?: false,
            showPlaceholder = AppDelegate.instance.config?.showImagePlaceholders ?: true,
            showLogoInScanList = AppDelegate.instance.enableShowLogoInScanList.value,
            showCategoryInScanList = AppDelegate.instance.enableShowCategoryInScanList.value,
            onDetail = { detail ->
                if (detail is DetailAction.ItemDetail) {
                    // Detail actions other than ItemDetail are ignored.
                    onItemDetail(detail.item)
                }
            },
            callback = {
                weakSelf?.scrollToTop()
                callback()
            }
        )
    }

    // A resolved scan opens in editing mode only for team users with lead capture enabled, and the
    // full-profile flag is always false here. An unresolved scan is handed back to the view model
    // for another lookup.
    private fun onItemDetail(item: ScanAccountDbModel) {
        if (item.account != null) {
            activity?.let {
                val readyForConfirm = AppDelegate.instance.isTeam && (AppDelegate.instance.user?.enableLeadCapture == true)
                it.showScan(item, readyForConfirm, false)
            }
        } else {
            viewModel.reCheckScan(item)
        }
    }

    override fun onDismissDialog(badge: ScanAccountDbModel) = viewModel.cancelBadge(badge)

    override fun onSaveBadge(badge: ScanAccountDbModel) = viewModel.saveConfirmedBadge(badge)

    override fun getItemDivider(context: Context): RecyclerView.ItemDecoration =
        DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
            // The inset divider replaces the default drawable only when the resource loads.
            ResourcesCompat.getDrawable(resources, R.drawable.divider_inset, context.theme)?.let { setDrawable(it) }
        }

    private fun showPopUp(item: ScanAccountDbModel) {
        activity?.let {
            // The barcode appears in the message only when it is non-empty. A null or empty
            // barcode uses the generic text.
            val message = if (item.scan.barcode?.isNotEmpty() == true) {
                getString(R.string.scan_information_not_found_barcode, item.scan.barcode)
            } else {
                getString(R.string.scan_information_not_found_barcode_empty)
            }
            AlertDialogFragment.newInstance(
                it,
                R.string.information,
                null,
                message,
                R.string.ok
            ).show(childFragmentManager, TAG_DIALOG_NO_INFORMATION)
        }
    }

    private fun showMessage(@StringRes messageRes: Int) {
        Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_LONG)
            .apply {
                view.setBackgroundColor(Color.RED)
            }.show()
    }

    // The fragment outlives its view, so view-bound references are dropped here and recreated in
    // onViewCreated.
    override fun onDestroyView() {
        super.onDestroyView()
        scanButton = null
        emptyListBinding = null
    }

    private fun onStartScan() {
        // The scroll flag is set before launching the scanner, so the next new first item can
        // trigger scrollToTop. It stays set even when Play services are missing and nothing
        // launches.
        flagTopScroll = true
        activity?.let {
            if (AppDelegate.instance.isGooglePlayServicesAvailable(it)) {
                val readyForConfirm = AppDelegate.instance.isTeam && (AppDelegate.instance.user?.enableLeadCapture == true)
                openBarcodeActivity.launch(
                    BarcodeContractData(
                        onlyScan = false,
                        leadCapture = readyForConfirm
                    )
                )
            }
        }
    }

    // The launcher is created as a property initializer, so registration happens while the
    // fragment is being built, as the Activity Result API requires. A null result or a barcode
    // without a deep link does nothing.
    private val openBarcodeActivity = registerForActivityResult(
        BarcodeCaptureActivity.ActivityContract()
    ) { barcode ->
        barcode?.deepLink?.also {
            val appEvent = AppDelegate.instance.event
            if (appEvent?.id == it.eventId) {
                viewModel.handleTargetDeeplink(it)
            } else {
                // The deep link is stored before the restart. The cleared task then starts
                // LaunchActivity fresh, and this activity finishes.
                AppDelegate.instance.setDeepLink(it)
                context?.let {
                    startActivity(
                        Intent(it, LaunchActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        },
                        null
                    )
                }
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableDivider = true

        super.onViewCreated(view, savedInstanceState)

        //empty list
        val containerView = binding.emptyListContainer
        // Existing children are removed so the container holds only the newly inflated empty-state
        // layout.
        containerView.removeAllViews()
        val emptyBinding = EmptyScannedBadgesBinding.inflate(LayoutInflater.from(view.context), containerView, false)
        emptyListBinding = emptyBinding
        containerView.addView(emptyBinding.noScannedBadgesContainer)

            binding.additionalButtonWrap.apply {
                removeAllViews()
                // The button is themed through a ContextThemeWrapper with the scan style. It is
                // kept in scanButton so updateColors can tint it.
                val additionalButton = MaterialButton(ContextThemeWrapper(binding.additionalButtonWrap.context, R.style.Widget_App_Button_TextButton_Icon_Scan))
                additionalButton.setText(R.string.scan_badge)
                additionalButton.setIconResource(R.drawable.ic_scan)
                additionalButton.setOnSingleClickListener { onStartScan() }
                scanButton = additionalButton
                addView(additionalButton)
            }

        lifecycleScope.launch {
            // Both collectors run only while the view is at least STARTED. repeatOnLifecycle
            // cancels them on stop and relaunches them on start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.presentedItems
                    .onEach { value ->
                        val lastItem = value.list?.firstOrNull()?.item
                        // While no scan is pending, lastScanId follows the newest item, or 0 when
                        // the list is empty, so scrollToTop sees no change. After onStartScan sets
                        // the flag, lastScanId stays at the id from before the scan, and a new
                        // first item then differs from it.
                        if (!flagTopScroll) {
                            lastScanId = lastItem?.id ?: 0L
                        }
                    }.launchIn(this)

                viewModel.disableScreenAction
                    .onEach {
                        // While actions are disabled, the top area and button wrapper stop
                        // responding, and an overlay view is shown.
                        binding.topViewWrap.isEnabled = !it
                        binding.additionalButtonWrap.isEnabled = !it
                        binding.disableActionView.visibility = if (it) View.VISIBLE else View.GONE
                    }.launchIn(this)
            }
        }

        viewModel.onAddNewScanAction.observe(viewLifecycleOwner) { value ->
            value?.infoOrNull.also {
                if (it == true) {
                    // The recycled view pool is cleared and the list jumps to position 0 only
                    // after running animations end, and only when the event's info is exactly
                    // true.
                    binding.contentListView.executeAfterAllAnimationsAreFinished { list ->
                        list.recycledViewPool.clear()
                        list.scrollToPosition(0)
                    }
                }
            }
        }
        viewModel.showScanDeeplink.observe(viewLifecycleOwner) { value ->
            value?.infoOrNull?.also {
                // Each deep-link target opens the matching exhibitor, product or person profile,
                // and any other kind is ignored.
                when (it) {
                    is ShowScanDeeplink.ShowExhibitorProfile -> activity?.let { a ->
                        a.showExhibitorProfile(it.item)
                    }
                    is ShowScanDeeplink.ShowExhibitorContent -> activity?.let { a ->
                        a.showExhibitorProfile(it.parent, deepLinkContent = it.item)
                    }
                    is ShowScanDeeplink.ShowProductProfile -> activity?.let { a ->
                        a.showProductProfile(it.item)
                    }
                    is ShowScanDeeplink.ShowProductContent -> activity?.let { a ->
                        a.showProductProfile(it.parent, deepLinkContent = it.item)
                    }
                    is ShowScanDeeplink.ShowPersonProfile -> activity?.let { a ->
                        EditContactActivity.showProfile(a, it.item, false)
                    }
                    else -> { }
                }
            }
        }
        viewModel.scanToConfirm.observe(viewLifecycleOwner) { value ->
            value?.infoOrNull?.also {
                // A scan to confirm with an account opens like a tapped row. One without an
                // account shows the no-information dialog.
                if (it.account != null) {
                    onItemDetail(it)
                } else {
                    showPopUp(it)
                }
            }
        }
    }

    override fun updateColors() {
        super.updateColors()
        emptyListBinding?.title?.setTextColor(ColorManager.color4)
        emptyListBinding?.info?.setTextColor(ColorManager.color5)
        // State lists are matched in order. Enabled and not activated gets color1, and activated
        // gets the f5 resource color.
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_activated),
                intArrayOf(android.R.attr.state_activated),
            ),
            intArrayOf(
                ColorManager.color1,
                ContextCompat.getColor(binding.additionalButton.context, R.color.f5),
            )
        )
        scanButton?.backgroundTintList = colorStateList
    }

    // Example: with lastScanId 10 and flagTopScroll true, a new first item with id 11 sets
    // lastScanId to 11 and clears the flag. After 200 ms and once animations finish, the list
    // smooth-scrolls to 0. An unchanged id or a cleared flag returns early, so each scan launch
    // scrolls at most once.
    private fun scrollToTop() {
        val id = viewModel.presentedItems.value.list?.firstOrNull()?.item?.id ?: 0L
        if (lastScanId == id || flagTopScroll == false) return
        lastScanId = id
        flagTopScroll = false
        binding.contentListView.postDelayed({
            binding.contentListView.executeAfterAllAnimationsAreFinished { list ->
                list.recycledViewPool.clear()
                list.smoothScrollToPosition(0)
            }
        }, 200)
    }

    private var scanButton: Button? = null
    private var emptyListBinding: EmptyScannedBadgesBinding? = null
    // This is the id of the newest item at the last check, or 0 when the list was empty.
    private var lastScanId: Long = 0
    // onStartScan sets this flag and scrollToTop clears it.
    private var flagTopScroll = false

    companion object {
        private const val TAG_DIALOG_SCANNED_PERSON = "tag dialog scanned person"
        private const val TAG_DIALOG_NO_INFORMATION = "tag.dialog.no.information"
        private val TAG = ScannedListFragment::class.java.simpleName
    }
}
