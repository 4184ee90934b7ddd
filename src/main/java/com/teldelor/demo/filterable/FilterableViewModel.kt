/*
 * Loads, filters, searches, sorts and publishes a list of FavoriteInterface items for a list
 * screen, and does the same for an optional list of recommendations. Items from the subclass's
 * item flow are wrapped in FilterItemWrapper and kept in sourceItems. prepareData then recolors
 * them, narrows them by the checked filters, applies postFiltering, applies the search text and
 * sorts them, and writes the result to presentedItems. startRequestData must be called for
 * anything to load: it ties the app-wide scanned-list, color, user-account and config flows to
 * either a new item collection or a new prepareData pass. Filter choices live in
 * checkedFilterList, keyed by groupId, and are filled by onFiltersReceived and setCheckedFilters.
 */
package com.teldelor.demo.filterable

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.FavoriteInterface
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getObjectScopeName
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * Subclasses supply the item and recommendation flows, the filter tree, single-filter matching,
 * the search predicate and the comparators. An embedded view never requests filters, starts
 * collapsed and starts with the supplement off. listFragmentClass is only used as the key
 * published with itemsCount.
 */
abstract class FilterableViewModel<T>(
    private val listFragmentClass: String,
    val isEmbeddedView: Boolean = false,
    internal var preFiltersList: List<QueryFilter>? = null
) : ViewModel() where T : Any, T : FavoriteInterface {

    /**
     * Collection of the current item flow; itemsListFlowHandler cancels and replaces it, and
     * onCleared cancels it.
     */
    private var getItemsListJob: Job? = null
    /** The running prepareData: a newer one replaces it, so an older list is never published after a newer one. */
    private var prepareDataJob: Job? = null
    private var userAccountJob: Job? = null
    /**
     * Set by startRequestData to true when non-empty preFiltersList were passed in.
     */
    var isFilteredList: Boolean = false
        internal set
    /**
     * Last non-empty search text; it is kept when the search is cleared so sendSearchAnalytics can
     * still report it, and it is reset after sending.
     */
    private var searchTextCache: String? = null
    internal var searchText: String? = null
    internal var enableSearch: Boolean = true
    internal var enableTopButtons: Boolean = true
    var enableExpand: Boolean = false
    var supplementWrapHeight: Int = 0

    /**
     * The published progress is the stored value ANDed with enableTopButtons, so with top buttons
     * disabled, progress true still publishes false.
     */
    protected var progress: Boolean = false
        set(value) {
            field = value
            _progressData.value = enableTopButtons && value
        }

    /**
     * The unfiltered wrapped list. prepareData replaces it with the prepareResult output when
     * colors or the user account change.
     */
    var sourceItems: List<FilterItemWrapper<T>> = emptyList()
        internal set

    private var preFilteredItems: List<FilterItemWrapper<T>> = emptyList()
    /**
     * Result of the last doFilter run, reused as is when prepareData is called with filtering
     * false and no recolor.
     */
    private var filteredItems: List<FilterItemWrapper<T>> = emptyList()

    /**
     * Starts with a null list; the flag tells observers whether the new list came from a sort or
     * from clearing the filters.
     */
    private val _presentedItems = MutableStateFlow(FilterablePresentedItems<T>(null, false))
    internal val presentedItems: StateFlow<FilterablePresentedItems<T>> = _presentedItems.asStateFlow()

    private val _presentedRecommendationItems = MutableLiveData<List<FilterItemWrapper<T>>>()
    internal val presentedRecommendationItems: LiveData<List<FilterItemWrapper<T>>> =
        _presentedRecommendationItems.asLiveData()
    /**
     * Wrapped recommendations; searchMode also uses their count to decide whether the supplement
     * is shown again after a search.
     */
    var recommendationSourceList: List<FilterItemWrapper<T>>? = null

    protected val _showAdditionalButton = MutableStateFlow(false)
    internal val showAdditionalButton = _showAdditionalButton.asStateFlow()

    private val _filterList = MutableStateFlow<List<FilterModel>?>(null)
    internal val filterList = _filterList.asStateFlow()

    /**
     * Checked filters grouped by groupId, in insertion order; doFilter ORs within a group and ANDs
     * across groups, and prepareData filters on a copy.
     */
    internal open val checkedFilterList = LinkedHashMap<Int, Set<FilterModel>>()

    protected val _sortAscending = MutableStateFlow(true)
    internal val sortAscending = _sortAscending.asStateFlow()

    var listReady: Boolean = false
    var listReadyRecommendation: Boolean = false

    /**
     * Timer value passed into prepareResult whenever items are recolored.
     */
    internal var colorLastTime: Long = 0L

    /**
     * The main pipeline stages each use their own ControlledRunner: filtering, post-filtering and
     * search plus sort. Their results are nullable, and the callers handle null.
     */
    private val controlled = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledDataRequests = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledAfterFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledSearching = ControlledRunner<List<FilterItemWrapper<T>>>()

    /**
     * Logs any uncaught exception from coroutines that use contextDefault or contextIO.
     */
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, getObjectScopeName(), throwable)
    }
    internal val contextDefault = Dispatchers.Default + errorHandler
    internal val contextIO = Dispatchers.IO + errorHandler

    private val _progressData = MutableStateFlow(false)
    internal val progressData = _progressData.asStateFlow()

    var userAccount: UserAccount? = null
    var recommendationsJob: Job? = null

    /**
     * Pairs listFragmentClass with the item count; the count stays null until onListReady.
     */
    private val _itemsCount = MutableStateFlow<Pair<String, Int?>>(listFragmentClass to null)
    internal val itemsCount = _itemsCount.asStateFlow()

    /**
     * Backing value for isExpanded(); it only matters for embedded views.
     */
    internal var isExpanded = !isEmbeddedView

    val controlledTransformList = ControlledRunner<List<FilterItemWrapper<T>>>()
    val controlledRecommendationTransformList = ControlledRunner<List<FilterItemWrapper<T>>>()

    private val _isSupplementEnable = MutableStateFlow(!isEmbeddedView)
    val isSupplementEnable: StateFlow<Boolean> = _isSupplementEnable.asStateFlow()

    val thisTag: String = getObjectScopeName()

    var configSource: Config? = null

    var scannedListSource: List<Long> = listOf()

    /**
     * Takes a snapshot of user, config and scanned list so that a prepareData pass run before
     * startRequestData's flows emit still has values to use.
     */
    init {
        AppDelegate.getInstance().let {
            userAccount = it.user?.account
            configSource = it.config
            scannedListSource = it.scannedListManager?.scannedAccountIdListStateFlow?.value.orEmpty()
        }

        Log.d(TAG, "${getObjectScopeName()}: init")
    }

    private val attachedAction = MutableStateFlow<Boolean>(false)

    private val controlledRecommendationPrepare = ControlledRunner<List<FilterItemWrapper<T>>>()

    /**
     * Removes from [prefilters] the entries that match existing filters and marks those filters as checked
     */
    internal fun handlePrefilters(
        filters: List<FilterModel>,
        prefilters: MutableList<QueryFilter>,
        checkedFilterList: HashMap<Int, HashSet<FilterModel>>
    ) {
        // Walks the filter tree depth first. Section titles are never matched, but their children
        // are still visited through the recursion at the end.
        filters.forEach {
            Log.d(TAG, "${getObjectScopeName()}: filter: ${it.groupType}, ${it.id}, ${it.filterId}")
            if (FilterModel.FilterItemType.SectionTitle != it.itemType) {
                Log.d(TAG, "${getObjectScopeName()}: pre filters size: ${prefilters.size}")
                // Each filter takes only the first matching prefilter. Example: prefilters
                // [Hall(5)] and a filter with groupType Hall and id 5 makes that prefilter match,
                // so it is removed, the filter is checked and the filter is added to
                // checked[groupId].
                val found: QueryFilter? = prefilters.firstOrNull { prefilter ->
                    when (prefilter) {
                        is QueryFilter.ExhibitorCategory ->
                            it.groupType == FilterModel.FilterType.ExhibitorCategory
                                    && prefilter.value == it.id
                        is QueryFilter.Hall ->
                            it.groupType == FilterModel.FilterType.Hall
                                    && prefilter.value == it.id
                        // IsNew carries no value, so it matches only the IsNew filter whose id is
                        // 1.
                        QueryFilter.IsNew ->
                            it.groupType == FilterModel.FilterType.IsNew
                                    && it.id == 1L
                        is QueryFilter.ParticipantCategory ->
                            it.groupType == FilterModel.FilterType.Category
                                    && prefilter.value == it.id
                        is QueryFilter.Tag ->
                            it.groupType == filterTypeTag
                                    && prefilter.value == it.id
                        is QueryFilter.Country ->
                            it.groupType == FilterModel.FilterType.Country
                                    && prefilter.value == it.id
                        is QueryFilter.Custom ->
                            (when (prefilter.isInterest) {
                                // isInterest picks the group (true means interest, false means
                                // activity, null means product); filterId must also equal the
                                // prefilter's id.
                                true -> it.groupType == FilterModel.FilterType.InterestCategory
                                false -> it.groupType == FilterModel.FilterType.ActivityCategory
                                null -> it.groupType == FilterModel.FilterType.ProductCategory
                            }
                                    && it.filterId == prefilter.id
                                    && prefilter.value == it.id)
                        is QueryFilter.Profile ->
                            if (it.groupType is FilterModel.FilterType.Field) {
                                // The key must equal fieldName. For checkbox fields a filter value
                                // of "1" is enough; for other field types the values must be
                                // equal.
                                Log.d(TAG, "key: ${prefilter.key}, value:${prefilter.value}, filter: ${it.value}")
                                (prefilter.key == it.fieldName
                                        && ((it.groupType as FilterModel.FilterType.Field).fieldType == ProfileFieldType.Checkbox && it.value == "1"
                                        || (it.groupType as FilterModel.FilterType.Field).fieldType != ProfileFieldType.Checkbox && prefilter.value == it.value))
                            } else false
                        is QueryFilter.SessionType ->
                            it.groupType == FilterModel.FilterType.SessionType
                                    && prefilter.value == it.id
                        is QueryFilter.ActivityCategory ->
                            it.groupType == FilterModel.FilterType.ActivityCategory
                                    && prefilter.value == it.id
                        is QueryFilter.BusinessAreaCategory ->
                            it.groupType == filterTypeBusinessArea
                                    && prefilter.value == it.id
                        is QueryFilter.SessionTag ->
                            it.groupType == FilterModel.FilterType.SessionTag
                                    && prefilter.value == it.id
                        is QueryFilter.SessionTrack ->
                            it.groupType == FilterModel.FilterType.SessionTrack
                                    && prefilter.value == it.id
                        is QueryFilter.SessionCategory ->
                            it.groupType == FilterModel.FilterType.SessionTrack
                                    && prefilter.value == it.id
                        is QueryFilter.SessionEType ->
                            it.groupType == FilterModel.FilterType.SessionType
                                    && prefilter.value == it.id
                        else -> false
                    }
                }
                // Removing the match means each prefilter checks at most one filter. The ones left
                // unmatched stay in the list, and onFiltersReceived writes them back to
                // preFiltersList.
                if (found != null) {
                    prefilters.remove(found)
                    it.isChecked = true
                    Log.d(TAG, "${getObjectScopeName()}: filter checked")
                    checkedFilterList.getOrPut(it.groupId) {
                        HashSet()
                    }
                        .add(it)
                }
            }
            // Children are searched even when the parent itself matched.
            it.items?.let { list ->
                handlePrefilters(list, prefilters, checkedFilterList)
            }
        }
    }

    /**
     * Sets isChecked on every node in the tree by whether source contains it (by equality), so
     * nodes missing from source are unchecked; checked nodes are collected into checkedSet.
     */
    private fun markCheckedItems(checkedSet: HashSet<FilterModel>, filters: List<FilterModel>,
    source: List<FilterModel>){
        filters.forEach {
            source.contains(it).let { isChecked ->
                it.isChecked = isChecked
                if(it.isChecked)
                    checkedSet.add(it)
            }
            it.items?.let{ items ->
                markCheckedItems(checkedSet, items, source)
            }
        }
    }

    companion object {
        private const val TAG = "FilterableViewModel"
        const val initialEmbeddedItemsCount = 3
    }

    /**
     * Hook with no default behavior.
     */
    internal open fun onListUpdated(list: List<T>) {

    }

    /**
     * Returns the items that pass a single filter; doFilter treats null as no items.
     */
    abstract fun applyFilterModel(
        filterModel: FilterModel,
        filteredList: List<FilterItemWrapper<T>>,
    ): List<FilterItemWrapper<T>>?

    abstract val filterTypeTag: FilterModel.FilterType?
    abstract val filterTypeBusinessArea: FilterModel.FilterType?
    abstract val analyticObjectType: AnalyticObjectType?

    protected abstract fun getFiltersList(onReceived: (FilterDataModel) -> Unit)

    /**
     * Recolors, filters, searches and sorts the source items, then publishes the result
     */
    internal fun prepareData(
        filtering: Boolean = true,
        sorting: Boolean = false,
        sortAscending: Boolean = _sortAscending.value,
        updateColors: Boolean = false,
        updateUserAccountId: Boolean = false,
        isFilterCleared: Boolean = false
    ) {
        prepareDataJob?.cancel()
        prepareDataJob = viewModelScope.launch {
            // An empty source skips every stage: filteredItems is reset under the view model's
            // lock and an empty list is published.
            val items: List<FilterItemWrapper<T>>? = sourceItems.let { currentItems ->
                if (currentItems.isEmpty()) synchronized(this@FilterableViewModel) {
                    filteredItems = emptyList()
                    filteredItems
                } else {
                    // Timer, user, permissions, scanned list and messaging flag are read before
                    // switching to Default, so prepareResult works on fixed values.
                    if (updateColors || updateUserAccountId) {
                        val currentTimer = colorLastTime
                        val user = AppDelegate.getInstance().user
                        val userPermissions = configSource?.userPermissions
                        val scannedList = scannedListSource
                        val enableMessaging = configSource?.isEnableMessaging ?: false
                        sourceItems = withContext(Dispatchers.Default) {
                            prepareResult(
                                currentItems,
                                scannedList,
                                enableMessaging,
                                userPermissions,
                                currentTimer,
                                user
                            )
                        }
                    }
                    // Filtering also runs after a recolor so that filteredItems is built from the
                    // new sourceItems. A null runner result leaves filteredItems as it was.
                    controlledFiltering.cancelPreviousThenRun {
                        if (filtering || updateColors || updateUserAccountId) {
                            doFilter(LinkedHashMap(checkedFilterList), sourceItems)
                        } else filteredItems
                    }?.let { filteredItems = it }
                    // Local snapshot so post-filtering, search and sort all use the same list.
                    val filteredScopeItems = filteredItems
                    val postFiltered = controlledAfterFiltering.cancelPreviousThenRun {
                        postFiltering(filteredScopeItems) ?: filteredScopeItems
                    }
                    // Search only applies when the text is non-empty, and sorting always runs
                    // last. A null result here publishes a null list.
                    controlled.cancelPreviousThenRun {
                        val source = postFiltered ?: filteredScopeItems
                        val text = searchText
                        sort(sortAscending, if (text.isNullOrEmpty()) source else search(text, source))
                    }
                }
            }
            _presentedItems.value = FilterablePresentedItems(items, sorting || isFilterCleared)
        }
    }

    internal suspend fun search(
        enteredText: String,
        filteredScopeItems: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>> = withContext(contextDefault) {
        // Keeps the items for which the subclass's searchText returns true.
        filteredScopeItems.filter { item ->
            searchText(item, enteredText)
        }
    }

    internal suspend fun sort(
        ascending: Boolean,
        items: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>> = withContext(contextDefault) {
        // Sorts a new list with the ascending or the descending comparator.
        items.sortedWith(if (ascending) sortingSelectorAscending() else sortingSelectorDescending())
    }

    /**
     * Returns null when the subclass has no recommendation flow. Otherwise each emission is
     * wrapped, stored, marked ready and presented with a recolor, but only while the caller
     * collects the returned flow.
     */
    internal open suspend fun startRecommendations(
        config: Config, scannedList: List<Long>
    ): Flow<List<T>>? =
        getRecommendationsListFlow(
            config, scannedList
        )?.onEach { items ->
            recommendationSourceList = controlledRecommendationTransformList.cancelPreviousThenRun {
                withContext(contextDefault) {
                    items.map { FilterItemWrapper(it) }
                }
            }
            listReadyRecommendation = true
            prepareRecommendationList(config, true)
        }

    abstract fun sortingSelectorDescending(): Comparator<FilterItemWrapper<T>>
    abstract fun sortingSelectorAscending(): Comparator<FilterItemWrapper<T>>

    /**
     * Example: with groups {1: {A, B}, 2: {C}}, group 1 gives the distinct union of A(source) and
     * B(source), then group 2 applies C to that result. Empty groups pass items through unchanged,
     * and no groups returns the input.
     */
    internal open suspend fun doFilter(
        filters: Map<Int, Set<FilterModel>>,
        topItemWrappers: List<FilterItemWrapper<T>>,
    ): List<FilterItemWrapper<T>> = withContext(contextDefault) {
        filters.values.fold(topItemWrappers) { items, group ->
            if (group.isEmpty()) items
            else group.flatMap { applyFilterModel(it, items).orEmpty() }.distinct()
        }
    }

    /**
     * Hook; null means post-filtering leaves the list unchanged.
     */
    internal open suspend fun postFiltering(source: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>? = null

    protected abstract suspend fun getItemsListFlow(
        config: Config?,
        excludedList: List<Long>,
    ): Flow<List<T>>

    /**
     * By default there are no recommendations.
     */
    open suspend fun getRecommendationsListFlow(
        config: Config, excludedList: List<Long>
    ):Flow<List<T>>? {
        return null
    }

    open fun getRepository(): DbRepository? = AppDelegate.getInstance().dbRepository

    // The subclasses read the repository as a property; it is the one getRepository() gives.
    @get:JvmName("repositoryOrNull")
    val repository: DbRepository? get() = getRepository()

    /**
     * The JvmName keeps this getter from clashing on the JVM with getSponsorsCount(); each read
     * calls that method.
     */
    @get:JvmName("sponsorsCountValue")
    protected val sponsorsCount: Int
        get() = getSponsorsCount()

    /**
     * Matches by id only, across all groups, so two nodes in different groups that share an id are
     * both checked.
     */
    private fun updateFiltersItems(models: List<FilterModel>?, filters: Set<FilterModel>) {
        models?.forEach { model ->
            model.isChecked = filters.any { it.id == model.id }
            updateFiltersItems(model.items, filters)
        }
    }

    /**
     * Cancels the jobs it holds; viewModelScope's own coroutines are cancelled by the framework
     * when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        getItemsListJob?.cancel()
        userAccountJob?.cancel()
    }

    /**
     * A full-screen list always counts as expanded.
     */
    fun isExpanded(): Boolean {
        return if (isEmbeddedView) {
            isExpanded
        } else {
            true
        }
    }

    /**
     * Sends analytics only when there is cached text and analyticObjectType is not null; the cache
     * is cleared in both cases.
     */
    fun sendSearchAnalytics() {
        if (!searchTextCache.isNullOrEmpty()) {
            this.analyticObjectType?.let { analyticObjectType ->
                AppDelegate.getInstance().sendAnalytics(
                    AnalyticSourceData(AnalyticAction.Search, analyticObjectType, searchTextCache!!)
                )
            }
            searchTextCache = null
        }
    }

    /**
     * Hides the supplement during search; on leaving search, it is shown only if there are
     * recommendations.
     */
    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            _isSupplementEnable.value =
                if (inSearchMode) false
                else (recommendationSourceList?.size ?: 0) > 0
        }
    }

    fun setExpanded(isExpanded: Boolean) {
        this.isExpanded = isExpanded
        viewModelScope.launch {
            prepareData()
        }
    }

    /**
     * Only full-screen lists request filters. Changes to the scanned list or the config restart
     * item collection, while changes to color or user account only re-run prepareData without
     * filtering.
     */
    open fun startRequestData() {
        isFilteredList = !preFiltersList.isNullOrEmpty()
        if (!isEmbeddedView) {
            // A weak reference, so the pending filter callback does not keep this view model
            // alive.
            val weakSelf by weak(this)
            getFiltersList { weakSelf?.onFiltersReceived(it) }
        }
        viewModelScope.launch {
            EspressoIdlingResource.increment()
            AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.onEach { scannedList ->
                scannedListSource = scannedList
                itemsListFlowHandler()
            }?.launchIn(this)
            AppDelegate.getInstance().colorTimeSignature.onEach {
                prepareData(filtering = false, updateColors = true)
            }.launchIn(this)
            AppDelegate.getInstance().userAccountState.onEach {
                userAccount = AppDelegate.getInstance().user?.account
                prepareData(filtering = false, updateUserAccountId = true)
            }.launchIn(this)
            AppDelegate.getInstance().configLiveData.onEach {
                configSource = AppDelegate.getInstance().config
                itemsListFlowHandler()
            }.launchIn(this)
        }
    }

    /**
     * Snapshots the config and builds the excluded ids from the scanned ids plus the user's own
     * account id, then restarts the collection. Example: scanned [4, 7, 4] and user 9 give [4, 7,
     * 9].
     */
    internal fun itemsListFlowHandler() {
        viewModelScope.launch {
            var previousItems: List<T>? = null
            val isRequestedData = Ref.BooleanRef()
            val config = configSource
            val excludedList = scannedListSource.toMutableList()
            userAccount?.let { excludedList.add(it.id) }
            val list = excludedList.distinct()
            getItemsListJob?.cancel()
            getItemsListJob = getItemsListFlow(config, list).onEach { items ->
                if (items === previousItems) return@onEach
                previousItems = items
                handleItemsList(items, isRequestedData, config, list, this@launch)
            }.launchIn(this)
        }
    }

    /**
     * Does nothing when the text is unchanged. Example: "ab" then null leaves the cache at "ab"
     * and searchText null, and the list is re-searched without re-filtering.
     */
    fun updateSearchText(text: String? = null) {
        if (text != searchText) {
            searchTextCache = run {
                if (text.isNullOrEmpty()) searchTextCache else text
            }
            searchText = text
            viewModelScope.launch {
                prepareData(filtering = false, sortAscending = sortAscending.value)
            }
        }
    }

    fun isEmptyItemsList(): Boolean {
        return sourceItems.isEmpty()
    }

    /**
     * Returns null when no list has been published yet or the position is out of range.
     */
    fun itemOnPosition(position: Int): T? {
        return this.presentedItems.value.list?.getOrNull(position)?.item
    }

    open fun onListReady(size: Int) {
        viewModelScope.launch {
            _itemsCount.value = listFragmentClass to size
        }
    }

    /**
     * The new direction is passed explicitly because _sortAscending is only updated after
     * prepareData starts.
     */
    fun onSorting() {
        viewModelScope.launch {
            val ascending = !sortAscending.value
            prepareData(filtering = false, sorting = true, sortAscending = ascending)
            _sortAscending.value = ascending
        }
    }

    /**
     * Recommendations are recolored only on request and are always sorted ascending; a null runner
     * result leaves the published list unchanged.
     */
    internal fun prepareRecommendationList(
        config: Config,
        updateColors: Boolean = false
    ) {
        viewModelScope.launch {
            controlledRecommendationPrepare.cancelPreviousThenRun {
                val source = recommendationSourceList.orEmpty()
                withContext(contextDefault) {
                    val items = if (updateColors) {
                        prepareResult(
                            source,
                            scannedListSource,
                            config.isEnableMessaging,
                            config.userPermissions,
                            colorLastTime,
                            AppDelegate.getInstance().user
                        )
                    } else source
                    items.sortedWith(sortingSelectorAscending())
                }
            }?.let { items ->
                _presentedRecommendationItems.value = items
            }
        }
    }

    abstract fun searchText(model: FilterItemWrapper<T>, enteredText: String): Boolean

    /**
     * The supplement is enabled only when nothing is checked. The filter tree is re-marked, the
     * checked nodes are regrouped by groupId, and checkedFilterList is replaced. If filterList is
     * still null, this clears every filter.
     */
    open fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch {
            _isSupplementEnable.value = checked.isEmpty()
            val checkedMap = withContext(contextDefault) {
                val checkedSet = HashSet<FilterModel>()
                filterList.value?.let { markCheckedItems(checkedSet, it, checked) }
                checkedSet.groupBy { it.groupId }
                    .mapValuesTo(LinkedHashMap<Int, Set<FilterModel>>()) { it.value.toSet() }
            }
            checkedFilterList.clear()
            checkedFilterList.putAll(checkedMap)
            prepareData(isFilterCleared = checkedMap.isEmpty())
        }
    }

    /**
     * With pending prefilters, they check matching filters and the unmatched ones are kept;
     * otherwise the previous selection is re-marked on the new tree. Groups found here overwrite
     * the same groups in checkedFilterList.
     */
    internal fun onFiltersReceived(data: FilterDataModel) {
        viewModelScope.launch {
            val list = ArrayList<FilterModel>()
            val checked = HashMap<Int, HashSet<FilterModel>>()
            val selected = checkedFilterList.values.flatten().toSet()
            withContext(contextDefault) {
                val filters = data.list.orEmpty().filterNotNull()
                val prefilters = preFiltersList?.toMutableList()
                if (!prefilters.isNullOrEmpty()) {
                    handlePrefilters(filters, prefilters, checked)
                    preFiltersList = prefilters
                } else {
                    updateFiltersItems(filters, selected)
                }
                list.addAll(filters)
            }
            checkedFilterList.putAll(checked)
            _filterList.value = list
        }
    }

    fun getEnableSearch() = enableSearch

    fun setEnableSearch(enable: Boolean) {
        enableSearch = enable
    }

    fun getEnableTopButtons() = enableTopButtons

    fun setEnableTopButtons(enable: Boolean) {
        enableTopButtons = enable
    }

    fun getSearchText() = searchText

    fun setSearchText(text: String?) {
        searchText = text
    }

    fun getPresentedItems() = presentedItems
    fun getFilterList() = filterList
    fun getItemsCount() = itemsCount
    fun getIsFilteredList() = isFilteredList
    fun getShowAdditionalButton() = showAdditionalButton
    fun getSortAscending() = sortAscending
    fun getProgressData() = progressData
    fun getContextDefault() = contextDefault
    fun getContextIO() = contextIO
    fun getPresentedRecommendationItems() = presentedRecommendationItems
    protected fun getErrorHandler() = errorHandler

    /**
     * event must be set, or the !! throws.
     */
    fun getSponsorsCount(): Int = AppDelegate.getInstance().event!!.getSponsorsCount()
}
