/*
 * Hosts the scanned-contacts lists in a sliding pager and adds a filter bar, toolbar search and
 * export to it. Search text and each new sorting order from the view model are pushed to every
 * child fragment that implements ScannedListOrderInterface. Export either starts at once or opens
 * a bottom sheet, whose choice comes back as the "menu.result" fragment result and is turned into
 * a view model request. Messages and scans to confirm are observed only while the view is resumed.
 */
package com.teldelor.demo.barcode

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.dialog.ScannedSortDialog
import com.teldelor.demo.barcode.dialog.ScannedSortListener
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.barcode.list.MenuBottomSheetFragment
import com.teldelor.demo.databinding.FragmentScannedPagerFiltersBinding
import com.teldelor.demo.fragments.sliding.SlidingFragment
import com.teldelor.demo.tools.ColorManager
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.ui.widget.menu.PopupListItem
import com.teldelor.libraries.utils.extension.hideKeyboard
import com.teldelor.libraries.utils.extension.setOnSingleClickListener
import com.teldelor.libraries.utils.extension.setTintColor
import com.teldelor.libraries.utils.extension.tintIconColor
import com.teldelor.libraries.utils.extension.visible
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class ScannedPagerFragment : SlidingFragment(), ScannedSortListener {
    companion object {
        private val TAG = ScannedPagerFragment::class.java.simpleName
        private val TAG_BOTTOM_FRAGMENT = TAG + ".bottom.sheet"
        /**
         * The ids here are the ones onBottomSheetMenuSelected branches on, and the sheet reports
         * the picked item back under the "menu.result" key.
         */
        private val menuList = listOf(
            PopupListItem(id = R.id.send_my_leads, title = R.string.send_my_leads),
            PopupListItem(),
            PopupListItem(id = R.id.send_who_scanned_me, title = R.string.send_who_scanned_me),
            PopupListItem(),
            PopupListItem(id = R.id.cancel, title = R.string.cancel, color = R.color.error_system)
        )
        const val TAB_POSITION_SCANNED = 0
        const val TAB_POSITION_SCANNED_ME = 1
    }

    /**
     * Holds the filter bar view, set in onViewCreated and cleared in onDestroyView; users go
     * through ?. so they do nothing when no view exists.
     */
    private var orderedBinding: FragmentScannedPagerFiltersBinding? = null
    /**
     * Scoped to this fragment and built through a factory that receives the fragment itself.
     */
    override val slidingViewModel by viewModels<ScannedPagerViewModel> {
        ScannedPagerViewModel.ViewModelFactory(this)
    }

    /**
     * The sheet is removed before the item is checked, so it closes on every result; a null item
     * returns after removal and cancel only closes it.
     */
    private fun onBottomSheetMenuSelected(item: PopupListItem?) {
        childFragmentManager.findFragmentByTag(TAG_BOTTOM_FRAGMENT)?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        when (item?.id ?: return) {
            R.id.send_my_leads -> {
                slidingViewModel.startExportRequest()
            }

            R.id.send_who_scanned_me -> {
                slidingViewModel.startExportScannedMeRequest()
            }

            R.id.cancel -> {
            }
        }
    }

    /**
     * The default null is used by the close listener to clear the filter in every child list.
     */
    private fun searchGeneral(text: String? = null) {
        childFragmentManager.fragments.forEach {
            (it as? ScannedListOrderInterface)?.searchGeneral(text)
        }
    }

    private fun showExport() {
        val fragment =
            MenuBottomSheetFragment.create(R.string.scanne_send_list_title, R.string.scanne_send_list_subtitle, menuList, ColorManager.color4)
        // commit throws IllegalStateException once state is saved; the error is only logged and no
        // sheet is shown.
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.bottom_sheet_fragment, fragment, TAG_BOTTOM_FRAGMENT)
                .commit()
        } catch (e: IllegalStateException) {
            e.extendedLog(TAG)
        }
    }

    private var searchView: SearchView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opting in here makes the host call onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so results set on the
        // child manager under this key reach onBottomSheetMenuSelected.
        childFragmentManager.setFragmentResultListener("menu.result", this) { _, data ->
            onBottomSheetMenuSelected(data.getParcelable("menu.result.item"))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The SearchView is built once and kept across menu rebuilds, so its query and listeners
        // survive; each rebuild attaches it to a new menu item.
        if (searchView == null) {
            searchView = SearchView(requireContext()).apply {
                maxWidth = Integer.MAX_VALUE
                setTintColor(ColorManager.color3)
                setOnCloseListener {
                    searchGeneral()
                    // Returning false keeps SearchView's default close handling after the filter
                    // is cleared.
                    false
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String): Boolean {
                        // Submitting adds nothing, since filtering already runs on each text
                        // change.
                        return false
                    }

                    override fun onQueryTextChange(s: String): Boolean {
                        searchGeneral(s)
                        return false
                    }
                })
            }
        }

        val searchMenuItem = menu.add(1, R.id.searchMenuItem, 1, R.string.search)
        searchMenuItem?.actionView = searchView
        searchMenuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        searchMenuItem?.setIcon(R.drawable.ic_search)
        searchMenuItem?.tintIconColor(ColorManager.color3)
        AppDelegate.instance.apply {
            // For example, a team user whose enableLeadCapture is null or false gets no export
            // item.
            if (isTeam && user?.enableLeadCapture == true) {
                menu.add(0, R.id.menu_export, 2, R.string.menu_export_scans)?.apply {
                    setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    setIcon(R.drawable.ic_share)
                    tintIconColor(ColorManager.color3)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        orderedBinding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_export) {
            // With the who-scanned-me list the sheet asks which list to send
            if (AppDelegate.instance.enableScannedMy.value) showExport() else slidingViewModel.startExportAllRequest()
        }
        // The result of the superclass is returned even when export was handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden only when the search field is expanded.
        if (searchView?.isIconified == false) {
            /** hides keyboard*/
            hideKeyboard(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inflated without attaching, then added to the supplement container by hand, and the
        // container is made visible.
        orderedBinding = FragmentScannedPagerFiltersBinding.inflate(android.view.LayoutInflater.from(view.context), binding.supplementViewWrap, false).apply {
            binding.supplementViewWrap.addView(root)
            binding.supplementViewWrap.visible()
        }
        // Both steps use orderedBinding, so they must run after it is set.
        initListeners()
        initObservers()
        lifecycleScope.launch {
            // Observers are added each time the view reaches RESUMED, and the finally block
            // removes them when it drops below, so resumes don't stack duplicates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                slidingViewModel.message.observe(viewLifecycleOwner) { entity ->
                    entity?.infoOrNull?.let { showMessage(it) }
                }
                // The lead-capture flag passed on uses the same test as the export menu item.
                slidingViewModel.scanToConfirm.observe(viewLifecycleOwner) { entity ->
                    entity?.infoOrNull?.let { activity?.showScan(it, AppDelegate.instance.isTeam && AppDelegate.instance.user?.enableLeadCapture == true, true) }
                }
                // Captured before suspending so the removal uses the same owner the observers were
                // added with.
                val owner = viewLifecycleOwner
                try {
                    // Keeps the block suspended until repeatOnLifecycle cancels it on leaving
                    // RESUMED.
                    awaitCancellation()
                } finally {
                    slidingViewModel.message.removeObservers(owner)
                    slidingViewModel.scanToConfirm.removeObservers(owner)
                }
            }
        }
    }

    private fun initListeners() {
        orderedBinding?.sortBtn?.setOnSingleClickListener {
            // The sort options come for the pager's current page, so each tab can offer its own
            // list.
            ScannedSortDialog(slidingViewModel.getSortedByList(binding.slidingViewpager.currentItem), this).show(
                parentFragmentManager,
                "BottomSheetDialogScannedSortBinding"
            )
        }
    }

    private fun initObservers() {
        // A null order is ignored; a new one updates the filter bar and re-sorts every child list.
        slidingViewModel.sortingOrder.observe(viewLifecycleOwner) { next ->
            next?.let {
                orderedBinding?.order = next
                childFragmentManager.fragments.forEach { fragment ->
                    (fragment as? ScannedListOrderInterface)?.sortBy(next)
                }
            }
        }
    }

    fun showMessage(messageRes: Int) {
        // Shown on the root of the base binding, so it needs the view to exist.
        Snackbar.make(this.binding.root, messageRes, Snackbar.LENGTH_LONG).show()
    }

    override fun handleSelectedSortingOrder(orderModel: ScannedSortModel) {
        // Only passed to the view model; the new order comes back through the sortingOrder
        // observer.
        slidingViewModel.changeSortingOrder(orderModel)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun updateColors() {
        super.updateColors()
    }

}
