/*
 * Backs a two-tab pager of scanned-account lists, holding the shared search text, sort order,
 * one-shot messages and a pending scan to confirm. On creation it consumes a QR deep link, sets a
 * default sort and keeps the tab list in step with the app's scanned-me flag. The export methods
 * pass a callback to the update repository and post a success message back through viewModelScope.
 * The nested factory builds the model from the app's current event and user.
 */
package com.teldelor.demo.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.Constants.ScannedSortEnum
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.barcode.list.ScannedMeListFragment
import com.teldelor.demo.deeplinks.DeepLinkScanQR
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ScannedPagerViewModel(
    page: Int?, private val event: Long,
    private val user: Long, private val token: String
) :
    SlidingViewModel(page) {

    private val _searchText = MutableLiveData<String>()
    val searchText: LiveData<String>
        get() = _searchText

    /**
     * The elementId values 0 and 1 line up with the pager page numbers that getSortedByList
     * checks.
     */
    private val scannedTab = SlidingItem(
        _title = null,
        fragmentClass = ScannedListFragment::class.java,
        page = AnalyticPage.ScannedVisitorsList,
        elementId = 0,
        titleRes = R.string.title_tab_scanned_list
    )

    private val scannedMeTab = SlidingItem(
        _title = null,
        fragmentClass = ScannedMeListFragment::class.java,
        page = AnalyticPage.ScannedMeList,
        elementId = 1,
        titleRes = R.string.title_tab_scanned_me_list
    )

    /**
     * Resolved once on first use. The database repository below is instead read from the app
     * delegate on every access.
     */
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }
    private val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    private val _message = MutableLiveData<SingleEventInfo<Int>>()
    val message: LiveData<SingleEventInfo<Int>> = _message

    private val _sortingOrder = MutableLiveData<ScannedSortModel>()
    val sortingOrder: LiveData<ScannedSortModel> = _sortingOrder

    /**
     * Wrapped in SingleEventInfo so that a scan confirmation is delivered as a one-shot event.
     */
    private val _scanToConfirm = MutableLiveData<SingleEventInfo<ScanAccountDbModel>>()

    val scanToConfirm: LiveData<SingleEventInfo<ScanAccountDbModel>> = _scanToConfirm

    init {
        val delegate = AppDelegate.instance
        // A pending QR deep link is consumed once and its account offered for confirmation
        (delegate.getDeepLink() as? DeepLinkScanQR)?.let { deepLink ->
            delegate.setDeepLink(null)
            // A weak reference, so the pending recognition callback does not keep a cleared view
            // model alive.
            val weakSelf by this@ScannedPagerViewModel.weak()
            ScannedListHelper.recogniseScannedAccount(
                deepLink.barcode,
                null,
                null,
                deepLink,
                event,
                user,
                token,
                repository
            ) { scanInfo ->
                weakSelf?.viewModelScope?.launch {
                    // Posted through viewModelScope so that the LiveData value is set from the
                    // scope's main dispatcher, not from the callback's own thread.
                    _scanToConfirm.value = SingleEventInfo(scanInfo)
                }
            }
        }
        // The default sort is by scan date, newest first, and is marked checked.
        _sortingOrder.value = ScannedSortModel(
            ScannedSortEnum.SORT_BY_SCAN_DATE,
            isAscending = false, isChecked = true
        )
        viewModelScope.launch {
            AppDelegate.instance.enableScannedMy.onEach {
                // Each emission of the flag rebuilds the tabs: true gives both tabs and false
                // gives only the scanned list.
                _slidingItems.value = if (it) listOf(scannedTab, scannedMeTab) else listOf(scannedTab)
            }.launchIn(this)
        }
    }

    /**
     * Needs sortingOrder to be set, which init does. Each enum value becomes an unchecked
     * descending model, and the one whose name matches the current order is swapped for the
     * current model. For example, with SORT_BY_SCAN_DATE ascending and checked, that entry keeps
     * those flags and every other entry stays unchecked.
     */
    fun getSortedByList(pagerPage: Int): List<ScannedSortModel> {
        val sortedList =
            ScannedSortEnum.values().map { ScannedSortModel(it, isAscending = false, isChecked = false) }
                .toMutableList()
        val index = sortedList.indexOf(sortedList.firstOrNull { it.name == sortingOrder.value?.name })
        sortedList[index] = sortingOrder.value!!
        if (pagerPage == 1) {
            // The scanned-me page has no rating sort
            val scannedMeSortedList = sortedList

            val withoutRaingItem =
                scannedMeSortedList.firstOrNull { it.name == ScannedSortEnum.SORT_BY_RATING_STARS }
            withoutRaingItem?.let { scannedMeSortedList.remove(it) }
            return scannedMeSortedList
        }
        return sortedList
    }

    /**
     * When the scanned-me flag is on, it exports all scans, and otherwise only scans. Both paths
     * post the same message. A non-null error posts nothing.
     */
    fun startExportAllRequest() {
        val weakRef by viewModelScope.weak()
        if (AppDelegate.instance.enableScannedMy.value) {
            updateRepository?.exportAllScans { error ->
                weakRef?.launch {
                    if (error == null) {
                        sendMessage(R.string.export_all_scans_message)
                    }
                }
            }
        } else {
            updateRepository?.exportScans { error ->
                weakRef?.launch {
                    if (error == null) {
                        sendMessage(R.string.export_all_scans_message)
                    }
                }
            }
        }
    }

    /**
     * Only a null error produces the success message, so failures stay silent.
     */
    fun startExportRequest() {
        val weakRef by viewModelScope.weak()
        updateRepository?.exportScans { error ->
            weakRef?.launch {
                if (error == null) {
                    sendMessage(R.string.export_scans_message)
                }
            }
        }
    }

    fun startExportScannedMeRequest() {
        val weakRef by viewModelScope.weak()
        updateRepository?.exportScannedMe() { error ->
            weakRef?.launch {
                if (error == null) {
                    sendMessage(R.string.success_export_scanned_me_message)
                }
            }
        }
    }

    /**
     * Wraps the resource id in a one-shot event so that observers show it only once.
     */
    private fun sendMessage(msg: Int) {
        viewModelScope.launch {
            _message.value = SingleEventInfo(msg)
        }
    }

    fun changeSortingOrder(orderModel: ScannedSortModel) {
        _sortingOrder.value = orderModel
    }

    /**
     * Skips the update when the text is unchanged, so observers are not triggered by repeated
     * identical queries.
     */
    fun search(text: String) {
        viewModelScope.launch {
            if (searchText.value != text) {
                _searchText.value = text
            }
        }
    }

    /**
     * Holds the fragment only until the first create call. That call clears the fragment's
     * arguments and then drops the reference.
     */
    class ViewModelFactory(fragment: ScannedPagerFragment) :
        ViewModelProvider.Factory {
        private var fragment: ScannedPagerFragment? = fragment

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            fragment?.let {
                it.arguments?.clear()
            }
            val viewModel: ScannedPagerViewModel?
            this.fragment = null
            // A missing event or a missing user both throw IllegalStateException. The page
            // argument is always null here.
            val event = AppDelegate.instance.event
            if (event == null) {
                throw IllegalStateException("Wrong event or user")
            } else {
                val user = AppDelegate.instance.user
                viewModel = user?.let { ScannedPagerViewModel(null, event.id, it.accountId, it.token) }
            }
            if (viewModel != null) {
                // Any class that ScannedPagerViewModel cannot be assigned to is rejected with
                // IllegalArgumentException.
                if (modelClass.isAssignableFrom(ScannedPagerViewModel::class.java)) {
                    @Suppress("UNCHECKED_CAST") return viewModel as T
                } else {
                    throw IllegalArgumentException("ViewModel Not Found")
                }
            } else {
                throw IllegalStateException("Wrong event or user")
            }
        }
    }

    companion object {
        private val TAG = ScannedPagerViewModel::class.java.simpleName
    }
}
