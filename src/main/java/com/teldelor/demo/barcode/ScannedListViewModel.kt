/*
 * Backs the list of scanned badges for the current event and user. It feeds the base filterable
 * view model a repository flow of scans. Search text is matched against an account's base fields
 * first, then its custom fields, and every sort ranks by that match level before the chosen field.
 * It also resolves deep links into profile or content targets, re-checks a scan through the scan
 * store and hands the result back for confirmation, and turns a decoded barcode string into an
 * account. UI events leave through single-event LiveData, while `progress` and
 * `disableScreenAction` are raised by `reCheckScan` and cleared by `afterUpdateScan`.
 */
package com.teldelor.demo.barcode

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.barcode.dialog.ScannedSortModel
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.deeplinks.TargetType
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterableListFragment
import com.teldelor.demo.filterable.FilterableViewModel
import com.teldelor.demo.filterable.ListViewModelFactory
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.ScanAccountDbModel
import com.teldelor.demo.tools.db.repository.DbRepositoryManager
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.db.repository.UpdateRepositoryFor
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.WeakRef
import com.teldelor.libraries.utils.extension.weak
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

/**
 * The screen key given to the base class is the fragment's canonical class name, or the fixed
 * fallback when the JVM reports no canonical name.
 */
class ScannedListViewModel(
    private val event: Long,
    private val user: Long,
    private val token: String
) :
    FilterableViewModel<ScanAccountDbModel>(
        ScannedListFragment::class.java.canonicalName
            ?: "ScannedListFragment"
    ) {

    class ViewModelFactory(fragment: ScannedListFragment) :
        ListViewModelFactory<ScanAccountDbModel, ScannedListViewModel>(fragment) {
        /**
         * Reads the current event and user from the app delegate, so the factory may only be used
         * once both are set; the created model always has its top buttons disabled.
         */
        override fun listViewModel(fragment: FilterableListFragment<ScanAccountDbModel>): ScannedListViewModel {
            val event = AppDelegate.getInstance().event
            if (event != null) {
                val user = AppDelegate.getInstance().user
                if (user != null) {
                    return ScannedListViewModel(
                        event.id,
                        user.accountId,
                        user.token
                    ).apply {
                        enableTopButtons = false
                    }
                }
            }
            // Reached whenever either the event or the user is null.
            throw IllegalStateException("Missed event, user info")
        }
    }

    companion object {
        val TAG: String = ScannedListViewModel::class.java.simpleName

        /**
         * The view model behind [weakSelf], or null once it is gone.
         */
        internal fun reCheckScanWeakSelf(weakSelf: WeakRef<ScannedListViewModel>): ScannedListViewModel? = weakSelf.get
    }

    private val _onAddNewScanAction = MutableLiveData<SingleEventInfo<Boolean>>()
    internal val onAddNewScanAction: LiveData<SingleEventInfo<Boolean>> get() = _onAddNewScanAction

    /**
     * Current sort field read by both comparator selectors; it is only changed in `sortByOrder`.
     */
    private var order = Constants.ScannedSortEnum.SORT_BY_SCAN_DATE

    /**
     * Resolved once on first use; if the manager returns null, every `store` call in
     * `personFromJson` is skipped.
     */
    private val updateRepository: RepositoryUpdate? by lazy {
        DbRepositoryManager.getInstance().updateRepository(
            UpdateRepositoryFor.ScannedAccountList
        )
    }

    override val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Account

    /**
     * Becomes true the first time the base class reports the list ready and is never reset in this
     * class.
     */
    private val singleRun = MutableStateFlow(false)

    internal val _showScanDeeplink = MutableLiveData<SingleEventInfo<ShowScanDeeplink>>()
    internal val showScanDeeplink: LiveData<SingleEventInfo<ShowScanDeeplink>> get() = _showScanDeeplink

    /**
     * Written only by `afterUpdateScan`, so each re-checked scan produces exactly one confirmation
     * event.
     */
    private val _scanToConfirm = MutableLiveData<SingleEventInfo<ScanAccountDbModel>>()
    internal val scanToConfirm: LiveData<SingleEventInfo<ScanAccountDbModel>> =
        _scanToConfirm.asLiveData()

    /**
     * Neither filter type is set and `getFiltersList` never calls back, so this screen offers no
     * tag or business-area filters.
     */
    override var filterTypeTag: FilterModel.FilterType? = null

    override var filterTypeBusinessArea: FilterModel.FilterType? = null

    /**
     * Shows the additional button, turns search off and applies the scan-date sort as the starting
     * order.
     */
    init {
        viewModelScope.launch {
            _showAdditionalButton.value = true
            setEnableSearch(false)
            sortByOrder(
                ScannedSortModel(Constants.ScannedSortEnum.SORT_BY_SCAN_DATE, false, true)
            )
        }
    }

    /**
     * Completion step of `reCheckScan`: it clears the progress flag and the screen lock before
     * emitting the scan. It runs in `viewModelScope`, so the LiveData and state writes happen on
     * the main dispatcher even if the scan store calls back from another thread.
     */
    fun afterUpdateScan(model: ScanAccountDbModel) {
        viewModelScope.launch {
            progress = false
            _disableScreenAction.value = false
            _scanToConfirm.value = SingleEventInfo(model)
        }
    }

    /**
     * The total count is ignored; only the readiness flag is raised.
     */
    override fun onListReady(totalCount: Int) {
        viewModelScope.launch {
            singleRun.value = true
        }
    }

    override suspend fun getItemsListFlow(
        config: Config?,
        excludedList: List<Long>
    ): Flow<List<ScanAccountDbModel>> {
        // Without a repository, a single empty list is emitted so the screen shows an empty list
        // instead of waiting.
        return repository?.scannedBadges(event, user) ?: flow { emit(emptyList()) }
    }

    override fun applyFilterModel(
        filterModel: FilterModel,
        filteredList: List<FilterItemWrapper<ScanAccountDbModel>>
    ): List<FilterItemWrapper<ScanAccountDbModel>> {
        // Returned unchanged; no filter model narrows this list.
        return filteredList
    }

    override fun getFiltersList(onReceived: (FilterDataModel) -> Unit) {
    }

    /**
     * Sets `itemParameter` to 0 for a base-field match and to 1 for a custom-field-only match.
     * Both sort selectors rank by this value first, so base matches list above custom-only
     * matches. Items without an account return false and keep their previous `itemParameter`.
     */
    override fun searchText(model: FilterItemWrapper<ScanAccountDbModel>, text: String): Boolean {
        model.item.account?.let {
            var validData = if (it.searchBaseFields(text)) {
                model.itemParameter = 0
                true
            } else false

            // Custom fields are searched only when the base fields missed; a miss there resets
            // `itemParameter` to 0.
            if (!validData) {
                validData = it.searchCustomFields(text)
                model.itemParameter = if (validData) 1 else 0
            }
            return validData
        }
        return false
    }

    fun getOnAddNewScanAction(): LiveData<SingleEventInfo<Boolean>> {
        return onAddNewScanAction
    }

    fun getShowScanDeeplink(): LiveData<SingleEventInfo<ShowScanDeeplink>> = showScanDeeplink

    fun getScanToConfirm(): LiveData<SingleEventInfo<ScanAccountDbModel>> = scanToConfirm

    /**
     * `order` must be set before `prepareData`, because the comparators read it when the data is
     * re-sorted.
     */
    fun sortByOrder(orderModel: ScannedSortModel) {
        order = orderModel.name
        _sortAscending.value = orderModel.isAscending

        prepareData()
    }

    // Search match level first, then the selected field
    override fun sortingSelectorAscending(): Comparator<FilterItemWrapper<ScanAccountDbModel>> {
        return when (order) {
            Constants.ScannedSortEnum.SORT_BY_FIRST_NAME ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.account?.account?.firstName }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_LAST_NAME ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.account?.account?.lastName }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_COMPANY ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.account?.account?.company }
                    .thenByDescending { it.item.scan.time }
            // Scan date has no tie-breaker; equal times keep whatever relative order the sort
            // leaves. In the text-field branches, a null name or company compares below any value
            // and so sorts first.
            Constants.ScannedSortEnum.SORT_BY_SCAN_DATE ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_JOB_TITLE ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.account?.account?.jobTitle }
                    .thenByDescending { it.item.scan.time }
            // Sorts by the scan's `hot` value, and within equal values the newest scan comes
            // first.
            Constants.ScannedSortEnum.SORT_BY_RATING_STARS ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.scan.hot }
                    .thenByDescending { it.item.scan.time }
            else ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.time }
                    .thenBy { it.item.account?.account?.lastName }
        }
    }

    /**
     * Only the chosen field is reversed; the match level stays ascending. For example, under
     * last-name descending, base matches "Baker" then "Adams" still come before a custom-only
     * match "Zed". The fallback branch is the exception: it reverses the match level too, and it
     * orders by oldest scan first.
     */
    override fun sortingSelectorDescending(): Comparator<FilterItemWrapper<ScanAccountDbModel>> {
        return when (order) {
            Constants.ScannedSortEnum.SORT_BY_FIRST_NAME ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.account?.account?.firstName }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_LAST_NAME ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.account?.account?.lastName }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_COMPANY ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.account?.account?.company }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_SCAN_DATE ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_JOB_TITLE ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.account?.account?.jobTitle }
                    .thenByDescending { it.item.scan.time }
            Constants.ScannedSortEnum.SORT_BY_RATING_STARS ->
                compareBy<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenByDescending { it.item.scan.hot }
                    .thenByDescending { it.item.scan.time }
            else ->
                compareByDescending<FilterItemWrapper<ScanAccountDbModel>> { it.itemParameter }
                    .thenBy { it.item.scan.time }
                    .thenByDescending { it.item.account?.account?.lastName }
        }
    }

    /**
     * Removes the stored image for the scan's uuid; a scan without a uuid is left untouched.
     */
    fun cancelBadge(badge: ScanAccountDbModel) {
        badge.scan.uuid?.let {
            AppDelegate.getInstance().scanStoreManager.removeScanImage(it)
        }
    }

    /**
     * Stores the confirmed scan with an empty list. The timing analytic is sent only when the user
     * has an exhibitor account and lead capture is enabled.
     */
    fun saveConfirmedBadge(badge: ScanAccountDbModel) {
        AppDelegate.getInstance().scanStoreManager.saveNewScan(badge.scan, emptyList())
        if (AppDelegate.getInstance().user?.account?.exhibitor != null &&
            AppDelegate.getInstance().user?.enableLeadCapture == true
        ) {
            AppDelegate.getInstance().analyticManager.sendTimingAnalytic("scanned_edit")
        }
    }

    /**
     * Turns the scan store's callback into a suspend result of (error, account). The callback must
     * fire exactly once: if it never fires, the caller stays suspended, and a second call makes
     * `resume` throw.
     */
    private suspend fun handleQRCode(barcode: String): Pair<String?, Account?> {
        return withContext(contextDefault) {
            suspendCoroutine { continuation ->
                AppDelegate.getInstance().scanStoreManager.handleQRCode(
                    viewModelScope,
                    barcode
                ) { error, account ->
                    continuation.resume(error to account)
                }
            }
        }
    }

    /**
     * A link with no parent is routed by target type to a profile lookup; a link with a parent
     * goes to a content lookup. A missing id, an unhandled type or a failed lookup all end without
     * an event.
     */
    fun handleTargetDeeplink(deepLink: DeepLinkTarget) {
        viewModelScope.launch {
            val scanDeeplink: ShowScanDeeplink? = if (deepLink.parent == null) {
                when (deepLink.target) {
                    TargetType.Exhibitor -> {
                        // For these target types the id to look up is also read from `parentId`.
                        val parentId = deepLink.parentId ?: return@launch
                        handleExhibitorDeeplink(parentId.toLong())
                    }
                    TargetType.Visitor -> {
                        val parentId = deepLink.parentId ?: return@launch
                        handlePersonDeeplink(parentId.toLong())
                    }
                    TargetType.Product -> {
                        val parentId = deepLink.parentId ?: return@launch
                        handleProductDeeplink(parentId.toLong())
                    }
                    // Any other type has no scan target and emits nothing.
                    else -> return@launch
                }
            } else {
                handleContentDeeplink(deepLink)
            }
            // A null result returns from the coroutine, so no event is posted.
            _showScanDeeplink.value = SingleEventInfo(scanDeeplink ?: return@launch)
        }
    }

    /**
     * The `return` inside `also` leaves the function, so the final `return null` is reached only
     * when the link has no parent. A session parent always yields null.
     */
    internal suspend fun handleContentDeeplink(deepLink: DeepLinkTarget): ShowScanDeeplink? {
        deepLink.parent?.also { parent ->
            return when (parent) {
                DeepLinkTarget.ParentType.Exhibitor -> {
                    val parentId = deepLink.parentId ?: return null
                    // The lookup runs on the IO dispatcher and yields null when there is no
                    // repository or no matching account.
                    val account = withContext(Dispatchers.IO) {
                        repository?.exhibitorAccountById(
                            parentId.toLong()
                        )
                    }
                    return account?.let { ShowScanDeeplink.ShowExhibitorContent(deepLink, it) }
                }
                DeepLinkTarget.ParentType.Product -> {
                    val parentId = deepLink.parentId ?: return null
                    val product = withContext(Dispatchers.IO) {
                        repository?.productById(
                            parentId.toLong()
                        )
                    }
                    return product?.let { ShowScanDeeplink.ShowProductContent(deepLink, it) }
                }
                DeepLinkTarget.ParentType.Session -> {
                    null
                }
            }
        }
        return null
    }

    /**
     * This and the two methods below share one pattern: one repository lookup on the IO
     * dispatcher, then a wrap into the matching profile event, or null when nothing is found.
     */
    internal suspend fun handleExhibitorDeeplink(id: Long): ShowScanDeeplink? {
        val account = withContext(Dispatchers.IO) {
            repository?.exhibitorAccountById(
                id
            )
        }
        return account?.let { ShowScanDeeplink.ShowExhibitorProfile(it) }
    }

    /**
     * Uses the general account lookup rather than the exhibitor-only one.
     */
    internal suspend fun handlePersonDeeplink(id: Long): ShowScanDeeplink? {
        val account = withContext(Dispatchers.IO) {
            repository?.account(
                id
            )
        }
        return account?.let { ShowScanDeeplink.ShowPersonProfile(it) }
    }

    internal suspend fun handleProductDeeplink(id: Long): ShowScanDeeplink? {
        val product = withContext(Dispatchers.IO) {
            repository?.productById(
                id
            )
        }
        return product?.let { ShowScanDeeplink.ShowProductProfile(it) }
    }

    /**
     * True from the start of `reCheckScan` until `afterUpdateScan` runs.
     */
    private val _disableScreenAction = MutableStateFlow(false)
    val disableScreenAction = _disableScreenAction.asStateFlow()

    /**
     * Raises progress and locks the screen, then asks the scan store to update the scan. If the
     * view model is gone before the callback, nothing is emitted and the flags stay raised on that
     * instance.
     */
    fun reCheckScan(model: ScanAccountDbModel) {
        progress = true
        _disableScreenAction.value = true
        // Weak reference so the pending scan update does not keep the view model alive
        val weakSelf by weak(this)
        AppDelegate.getInstance().scanStoreManager.updateLocalScan(model) { scan ->
            weakSelf?.afterUpdateScan(scan)
        }
    }

    /**
     * First tries the whole string as a stored barcode. Otherwise it splits the string on ", " and
     * URI-decodes each part, so "A, B" gives two fields. The result always puts the account first
     * and the barcode string second.
     */
    suspend fun personFromJson(decodedString: String): Pair<Account?, String?> {
        withContext(contextIO) {
            repository?.accountByBarcode(decodedString)
        }?.also {
            // `return` inside `also` exits `personFromJson` with the stored account and the
            // original string.
            return (it to decodedString)
        }

        // Otherwise the payload is a list of URI-encoded fields separated by ", "
        return decodedString.split(", ").mapNotNull {
            // A part that fails to decode is reported to Crashlytics and dropped, so the field
            // count can shrink.
            try { Uri.decode(it) } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        }.let {
            when {
                it.size > 1 -> {
                    // `return@let` only leaves the `let`, whose value is the function result, so a
                    // field list that yields no account gives (null, null).
                    val account = Account.fromBarcode(it) ?: return@let null to null
                    // A parsed account without a barcode is stored as is and returned with a null
                    // barcode string.
                    val barCode = account.account.barCode ?: run {
                        updateRepository?.store(account)
                        return account to null
                    }
                    val barcodeString = barCode.toString()
                    // An already stored account with the same barcode wins over the freshly parsed
                    // one, which is then neither stored nor returned.
                    withContext(contextIO) {
                        repository?.accountByBarcode(barcodeString)
                    }?.also {
                        return (it to barcodeString)
                    }
                    updateRepository?.store(account)
                    account to barcodeString
                }
                // A single field is treated as a bare barcode; the account may be null, but the
                // field is still returned as the barcode string.
                it.size == 1 -> {
                    val account: Account? = withContext(contextIO) {
                        repository?.accountByBarcode(it[0])
                    }
                    account to it[0]
                }
                else -> null to null
            }
        }
    }
}
