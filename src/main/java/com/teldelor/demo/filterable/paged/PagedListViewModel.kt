/*
 * Keeps a list of items wrapped in FilterItemWrapper and turns it into presentedItems through a
 * fixed pipeline in prepareData: an optional refresh of each wrapper's color, edit and messaging
 * flags, grouped filtering, a post-filtering hook, text search, then sorting. Loading starts from
 * startRequestData, which subscribes to app-wide color, account, config and scanned-list streams.
 * The last two of those restart loading through itemsListFlowHandler, which replaces sourceItems,
 * rebuilds the filter tree and starts recommendations. Filter selection, search text, sort
 * direction and expansion each rerun prepareData with flags that skip the stages that need no
 * redoing. Subclasses supply the data flows, filter matching, search test, comparators, and the
 * filter types used when applying query pre-filters.
 */
package com.teldelor.demo.filterable.paged

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterablePresentedItems
import com.teldelor.demo.filterable.filterselection.FilterModel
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
import com.teldelor.libraries.utils.extension.getObjectScopeName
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
import kotlin.coroutines.CoroutineContext

/**
 * listFragmentClass is only echoed back as the first half of itemsCount. A non-null, non-empty
 * preFiltersList makes startRequestData mark the list as filtered. isEmbeddedView fixes the
 * starting values of isExpanded and isSupplementEnable.
 */
abstract class PagedListViewModel<T : FavoriteInterface>(
    private val listFragmentClass: String,

    val isEmbeddedView: Boolean = false,

    internal var preFiltersList: List<QueryFilter>? = null

) : ViewModel() {

    var enableExpand: Boolean = false
        internal set
    var enableSearch: Boolean = true
    var enableTopButtons: Boolean = true

    var searchText: String? = null
    /**
     * Holds the last non-empty search term that has not been reported yet. Clearing the search
     * field leaves it in place, so sendSearchAnalytics can still report the term.
     */
    private var searchTextCache: String? = null

    var isFilteredList: Boolean = false
        internal set

    var supplementWrapHeight: Int = 0

    /**
     * Holds the wrappers built from the latest recommendations emission. It is null until one
     * arrives, and searchMode and prepareRecommendationList read null as empty.
     */
    internal var recommendationSourceList: List<FilterItemWrapper<T>>? = null
    internal var recommendationsJob: Job? = null

    protected var progress: Boolean = false
        set(value) {
            field = value

            // With enableTopButtons false, progressData stays false whatever value is set here.
            _progressData.value = enableTopButtons && value
        }

    /**
     * Source items list. This list will be filtered/sorted/searched
     */
    internal var sourceItems: List<FilterItemWrapper<T>> = emptyList()

    private var preFilteredItems: List<FilterItemWrapper<T>> = emptyList()
    /**
     * Holds the output of the last filtering stage. prepareData reuses it unchanged when called
     * with filtering false, so search and sort changes skip refiltering.
     */
    private var filteredItems: List<FilterItemWrapper<T>> = emptyList()

    /**
     * Holds a null list until the first prepareData run publishes.
     */
    private val _presentedItems = MutableStateFlow(FilterablePresentedItems<T>(null, false))
    val presentedItems: StateFlow<FilterablePresentedItems<T>> = _presentedItems.asStateFlow()

    private val _presentedRecommendationItems = MutableLiveData<List<FilterItemWrapper<T>>>()
    val presentedRecommendationItems: LiveData<List<FilterItemWrapper<T>>> = _presentedRecommendationItems

    internal var listReady: Boolean = false
    internal var listReadyRecommendation: Boolean = false

    protected val _showAdditionalButton = MutableStateFlow(false)
    val showAdditionalButton: StateFlow<Boolean> = _showAdditionalButton.asStateFlow()
    internal val _filterList = MutableLiveData<List<FilterModel>>()
    val filterList: LiveData<List<FilterModel>> = _filterList
    /**
     * Maps groupId to the checked filters in that group. doFilter accepts a match on any filter
     * within a group but requires every group to match. setCheckedFilters rewrites it in place.
     */
    internal open val checkedFilterList = LinkedHashMap<Int, Set<FilterModel>>()

    protected val _sortAscending = MutableStateFlow(true)
    val sortAscending: StateFlow<Boolean> = _sortAscending.asStateFlow()

    private val _progressData = MutableStateFlow(false)
    val progressData: StateFlow<Boolean> = _progressData.asStateFlow()

    /**
     * There is one runner per pipeline stage of prepareData. Callers handle a null result from a
     * runner either by keeping the old value or by publishing it as is.
     */
    private val controlled = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledDataRequests = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledAfterFiltering = ControlledRunner<List<FilterItemWrapper<T>>>()
    private val controlledSearching = ControlledRunner<List<FilterItemWrapper<T>>>()

    protected val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "$thisTag: coroutine error", throwable)
    }

    internal val contextDefault: CoroutineContext = Dispatchers.Default + errorHandler
    protected val contextIO: CoroutineContext = Dispatchers.IO + errorHandler

    internal var colorLastTime: Long = 0L

    /**
     * This is a snapshot taken at construction; startRequestData replaces it on every
     * userAccountState emission.
     */
    internal var userAccount: UserAccount? = AppDelegate.getInstance().user?.account

    /**
     * The count stays null until onListReady reports a size.
     */
    private val _itemsCount = MutableStateFlow(Pair<String, Int?>(listFragmentClass, null))
    val itemsCount: StateFlow<Pair<String, Int?>> = _itemsCount.asStateFlow()

    // A non-embedded list is always shown expanded
    var isExpanded: Boolean = !isEmbeddedView
        get() = if (isEmbeddedView) field else true
        set(value) {
            field = value

            // Changing the expanded state reruns the whole pipeline with default arguments, which
            // includes a refilter.
            viewModelScope.launch {
                prepareData()
            }
        }

    private var getItemsListJob: Job? = null

    private var userAccountJob: Job? = null
    internal val controlledTransformList = ControlledRunner<List<FilterItemWrapper<T>>>()
    internal val controlledRecommendationTransformList = ControlledRunner<List<FilterItemWrapper<T>>>()

    /**
     * Embedded lists start with the supplement section off; searchMode and setCheckedFilters
     * recompute it later.
     */
    private val _isSupplementEnable = MutableStateFlow(!isEmbeddedView)
    val isSupplementEnable: StateFlow<Boolean> = _isSupplementEnable.asStateFlow()

    internal val thisTag = getObjectScopeName()

    /**
     * configSource and scannedListSource are construction-time snapshots, replaced by the
     * subscriptions in startRequestData.
     */
    internal var configSource: Config? = AppDelegate.getInstance().config
    internal var scannedListSource: List<Long> =
        AppDelegate.getInstance().scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
    internal val showImagePlaceholders = AppDelegate.getInstance().config?.showImagePlaceholders ?: true

    init {
        Log.d(TAG, "${getObjectScopeName()}: init")
    }

    private val attachedAction = MutableStateFlow(false)
    private val controlledRecommendationPrepare = ControlledRunner<List<FilterItemWrapper<T>>>()

    fun getIsFilteredList(): Boolean = isFilteredList

    val isEmptyItemsList: Boolean
        get() = sourceItems.isEmpty()

    protected val sponsorsCount: Int
        get() = AppDelegate.getInstance().event!!.getSponsorsCount()

    protected open val repository: DbRepository?
        get() = AppDelegate.getInstance().dbRepository

    override fun onCleared() {
        super.onCleared()
        getItemsListJob?.cancel()

        userAccountJob?.cancel()
    }

    fun sendSearchAnalytics() {
        // Reports at most once per term: the cache is cleared after this block even when
        // analyticObjectType is null and nothing is sent.
        if (searchTextCache.isNullOrEmpty().not()) {
            analyticObjectType
                ?.let {
                    AppDelegate.getInstance().sendAnalytics(
                        AnalyticSourceData(AnalyticAction.Search,
                            it,
                            searchTextCache!!)
                    )
                }

            searchTextCache = null
        }
    }

    open fun startRequestData() {
        // True only when pre-filters were given and at least one exists; an empty list counts as
        // unfiltered.
        isFilteredList = preFiltersList?.isEmpty() == false

        // All four subscriptions are children of this one coroutine, so they live as long as
        // viewModelScope. Color and account changes only refresh flags on the current items.
        // Config or scanned-list changes restart loading through itemsListFlowHandler with the new
        // values.
        viewModelScope.launch {
            EspressoIdlingResource.increment()

            AppDelegate.getInstance().colorTimeSignature
                .onEach { timeSignature ->
                    colorLastTime = timeSignature
                    prepareData(updateColors = true)
                }
                .launchIn(this)

            AppDelegate.getInstance().userAccountState
                .onEach { account ->
                    userAccount = account
                    prepareData(updateUserAccountId = true)
                }
                .launchIn(this)

            AppDelegate.getInstance().configLiveData
                .onEach { config ->
                    configSource = config
                    itemsListFlowHandler()
                }
                .launchIn(this)

            // Without a scanned list manager this subscription is skipped, and scannedListSource
            // keeps its initial snapshot.
            AppDelegate.getInstance().scannedListManager
                ?.scannedAccountIdListStateFlow
                ?.onEach { ids ->
                    scannedListSource = ids ?: emptyList()
                    itemsListFlowHandler()
                }
                ?.launchIn(this)
        }
    }

    fun updateSearchText(text: String? = null) {
        // Repeating the same text does nothing. Otherwise only the search and sort stages rerun
        // (filtering false), over the last filteredItems.
        if (text != searchText) {
            // Null or empty text does not overwrite the cache, so clearing the field after typing
            // still leaves the typed term for analytics.
            if (text.isNullOrEmpty().not())
                searchTextCache = text

            searchText = text

            viewModelScope.launch {
                prepareData(filtering = false, sortAscending = sortAscending.value)
            }
        }
    }

    abstract val analyticObjectType: AnalyticObjectType?

    // Within a group any checked filter may match; every group has to match
    internal open suspend fun doFilter(
        filters: Map<Int, Set<FilterModel>>,
        list: List<FilterItemWrapper<T>>
    ): List<FilterItemWrapper<T>> =
        withContext(contextDefault) {
            // Each group narrows the result of the previous one. Inside a group, applyFilterModel
            // runs on that running list for each checked filter and the hits are joined, with null
            // counted as no hits and duplicates dropped. Example: groups {1: {A, B}, 2: {C}} over
            // [x, y, z], where A hits x and B hits x and y, give [x, y]; C then hits y, leaving
            // [y]. An empty map returns the list unchanged, and a group with an empty set empties
            // it.
            filters.values.fold(list) { filtered, groupFilters ->
                groupFilters.flatMap { filterModel -> applyFilterModel(filterModel, filtered).orEmpty() }.distinct()
            }
        }

    internal open suspend fun postFiltering(source: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>? = null

    /**
     * Launches and returns at once, so runs can interleave; each run snapshots its inputs.
     * filtering, updateColors and updateUserAccountId decide whether filtering is redone, and the
     * last two also refresh wrapper flags. sorting and isFilterCleared only set the flag published
     * with the list.
     */
    internal fun prepareData(
        filtering: Boolean = true,
        sorting: Boolean = false,
        sortAscending: Boolean = _sortAscending.value,
        updateColors: Boolean = false,
        updateUserAccountId: Boolean = false,
        isFilterCleared: Boolean = false
    ) {
        viewModelScope.launch {
            // Read once, so the emptiness check and the flag refresh use the same list even if
            // itemsListFlowHandler replaces sourceItems meanwhile.
            val sourceItemsRevised = sourceItems

            // With no source items, the filter cache is cleared and an empty list is published,
            // skipping every stage.
            val list = if (sourceItemsRevised.isEmpty()) {
                synchronized(this@PagedListViewModel) {
                    filteredItems = emptyList()
                    filteredItems
                }
            } else {
                // Flags are written into the existing wrappers in place, and the same list is
                // assigned back. Every input is captured before switching to the Default
                // dispatcher.
                if (updateColors || updateUserAccountId) {
                    val colorTime = colorLastTime
                    val user = AppDelegate.getInstance().user
                    val config = configSource
                    val userPermissions = config?.userPermissions
                    val scannedListSourceRevised = scannedListSource
                    val isEnableMessaging = configSource?.isEnableMessaging ?: false

                    sourceItems = withContext(Dispatchers.Default) {
                        val accountId = user?.accountId

                        sourceItemsRevised
                            .forEach { model ->
                                val target = model.item

                                model.updateColor(colorTime)

                                model.isEditable = target.canEditInFavorites(
                                    userPermissions, scannedListSourceRevised, accountId)

                                model.isAdEditable = user?.editable(target, userPermissions, scannedListSourceRevised) ?: false

                                model.isMessagingEnable = target.isMessagingEnable(isEnableMessaging, scannedListSourceRevised, accountId)

                                model.isSessionMessagingEnable = target.isSessionMessagingEnable(isEnableMessaging, scannedListSourceRevised, accountId)
                            }
                        sourceItemsRevised
                    }
                }

                // This is a copy, so setCheckedFilters clearing and refilling checkedFilterList
                // during the filter run cannot change the map being folded.
                val checkedFiltersRevised = LinkedHashMap(checkedFilterList)
                controlledFiltering.cancelPreviousThenRun {
                    // Any flag refresh forces a refilter, as does an explicit filtering request.
                    // Otherwise the previous filteredItems pass straight through. A null runner
                    // result keeps filteredItems as it was.
                    if (filtering || updateColors || updateUserAccountId)
                        doFilter(checkedFiltersRevised, sourceItems)
                    else
                        filteredItems
                }?.let { filteredItems = it }

                val filteredItemsRevised = filteredItems
                val postFiltered = controlledAfterFiltering.cancelPreviousThenRun {
                    // postFiltering returns null by default, which means the filtered list is used
                    // unchanged.
                    postFiltering(filteredItemsRevised) ?: filteredItemsRevised
                }

                controlled.cancelPreviousThenRun {
                    // Search runs before sort, so only the matches are sorted. The direction comes
                    // from the argument, not _sortAscending, which onSorting updates only
                    // afterwards.
                    sort(sortAscending, search(searchText, postFiltered ?: filteredItems))
                }
            }

            // The second flag is true only for a sort toggle, or when setCheckedFilters cleared
            // all filters.
            _presentedItems.value = FilterablePresentedItems(list, sorting || isFilterCleared)
        }
    }

    internal suspend fun search(text: String?, filtered: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> =
        withContext(contextDefault) {
            // Null and empty text both return the input list itself, unfiltered.
            if (text.isNullOrEmpty())
                filtered
            else
                filtered.filter { item -> searchText(item, text) }
        }

    internal suspend fun sort(order: Boolean, list: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>> =
        withContext(contextDefault) {
            // true picks the ascending comparator; false picks the descending one.
            list.sortedWith(
                when (order) {
                    true -> sortingSelectorAscending()
                    else -> sortingSelectorDescending()
                }
            )
        }

    abstract fun applyFilterModel(filterModel: FilterModel, list: List<FilterItemWrapper<T>>): List<FilterItemWrapper<T>>?

    abstract fun searchText(
        model: FilterItemWrapper<T>,
        text: String
    ): Boolean

    abstract fun sortingSelectorAscending(): Comparator<FilterItemWrapper<T>>
    abstract fun sortingSelectorDescending(): Comparator<FilterItemWrapper<T>>

    abstract val filterTypeBusinessArea: FilterModel.FilterType

    abstract val filterTypeTag: FilterModel.FilterType

    internal abstract suspend fun prepareFiltersList(items: List<T>): List<FilterModel>

    protected abstract suspend fun getItemsListFlow(
        config: Config?,
        excludedList: List<Long>
    ): Flow<List<T>>

    open suspend fun getRecommendationsListFlow(
        config: Config?,
        excludedList: List<Long>
    ): Flow<List<T>>? =
        null

    /**
     * Returns null when the subclass has no recommendations. Otherwise every emission replaces
     * recommendationSourceList with fresh wrappers and publishes them, with updateColors set so
     * they get the current color time.
     */
    internal open suspend fun startRecommendations(
        config: Config?,
        scannedList: List<Long>,
    ): Flow<List<T>>? =
        getRecommendationsListFlow(
            config,
            scannedList,
        )?.onEach { newList ->
            recommendationSourceList = newList.map { item -> FilterItemWrapper(item) }
            prepareRecommendationList(config, updateColors = true)
        }

    /**
     * Loads items for the current config and scanned list, replacing any earlier load. Each
     * emission from getItemsListFlow rewraps the items as sourceItems, rebuilds the filter tree
     * and reruns prepareData.
     */
    internal fun itemsListFlowHandler() {
        viewModelScope.launch {
            var isRecommendationsStarted = false
            val config = configSource
            val scannedListSourceRevised = scannedListSource

            // Both jobs are cancelled because the recommendations job is launched in this
            // handler's own scope. That makes it a sibling of the item collection rather than its
            // child.
            getItemsListJob?.cancel()
            recommendationsJob?.cancel()
            getItemsListJob =
                getItemsListFlow(config, scannedListSourceRevised)
                    .onEach { items ->
                        sourceItems = items.map { item -> FilterItemWrapper(item) }
                        // LiveData.value is set directly, which relies on viewModelScope running
                        // this collection on the main thread.
                        _filterList.value = prepareFiltersList(items)

                        // The flag is local to one handler call. Recommendations start on the
                        // first item emission of each new load, and later item emissions leave
                        // them running.
                        if (!isRecommendationsStarted) {
                            isRecommendationsStarted = true
                            recommendationsJob = startRecommendations(config, scannedListSourceRevised)?.launchIn(this)
                        }

                        // Fresh wrappers get their color and permission flags computed, then the
                        // full pipeline runs.
                        prepareData(updateColors = true, updateUserAccountId = true)
                    }
                    .launchIn(this)
        }
    }

    /**
     * Existing wrappers are recolored in place from colorLastTime. A null source publishes an
     * empty list, and a null runner result publishes nothing.
     */
    internal fun prepareRecommendationList(config: Config?, updateColors: Boolean = false) {
        viewModelScope.launch {
            controlledRecommendationPrepare.cancelPreviousThenRun {
                recommendationSourceList.orEmpty().onEach { model ->
                    if (updateColors)
                        model.updateColor(colorLastTime)
                }
            }?.let { list ->
                _presentedRecommendationItems.value = list
            }
        }
    }

    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            // The supplement section is enabled only outside search mode, and only when at least
            // one recommendation exists.
            _isSupplementEnable.value = inSearchMode.not() && (recommendationSourceList?.size ?: 0) > 0
        }
    }

    open fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch {
            // Checking any filter turns the supplement section off; clearing them all turns it on
            // again.
            _isSupplementEnable.value = checked.isEmpty()

            val checkedMap = withContext(contextDefault) {
                val checkedSet = HashSet<FilterModel>()
                // Walks the whole filter tree, so isChecked is also reset on models not in
                // checked. Entries in checked that are absent from the tree are ignored, and a
                // null filter list yields no groups.
                _filterList.value?.let { filters -> markCheckedItems(checkedSet, filters, checked) }

                val groups = LinkedHashMap<Int, Set<FilterModel>>()
                // Models without a groupId never take part in filtering. Example: A and B in group
                // 1 and C in group 2 give {1: {A, B}, 2: {C}}.
                checkedSet.forEach { model ->
                    val groupId = model.groupId ?: return@forEach
                    groups[groupId] = groups[groupId].orEmpty() + model
                }
                groups
            }

            // The map is replaced on the main thread after the background grouping, and
            // prepareData copies it before filtering.
            checkedFilterList.clear()
            checkedFilterList.putAll(checkedMap)

            // An empty map marks the published list as filter-cleared.
            prepareData(isFilterCleared = checkedMap.isEmpty())
        }
    }

    open fun onListReady(size: Int) {
        viewModelScope.launch {
            _itemsCount.value = listFragmentClass to size
        }
    }

    fun onSorting() {
        viewModelScope.launch {
            // prepareData gets the new direction explicitly because it launches its own coroutine.
            // _sortAscending is flipped only after that call returns, before the sort has run.
            val newSortAscending = !sortAscending.value

            prepareData(filtering = false, sorting = true, sortAscending = newSortAscending)

            _sortAscending.value = newSortAscending
        }
    }

    /**
     * Reads the currently published list; the result is null when nothing is published yet or the
     * position is out of range.
     */
    fun itemOnPosition(position: Int): T? =
        presentedItems.value.list?.getOrNull(position)?.item

    // Checks the filter models that match a pre-filter and collects them by group
    internal fun handlePrefilters(
        list: List<FilterModel>,
        preFilters: MutableList<QueryFilter>,
        checkedMap: HashMap<Int?, HashSet<FilterModel>>
    ) {
        // Walks the tree depth-first. For each model that is not a section title, the first
        // remaining query filter that fits its group type and value checks it. Tag and
        // business-area filters compare against this subclass's filterTypeTag and
        // filterTypeBusinessArea. SessionEType matches the SessionType group just as SessionType
        // does.
        for (model in list) {
            Log.d(TAG, "${getObjectScopeName()}: filter: ${model.groupType}, ${model.id}, ${model.filterId}")

            // Section titles are never matched, but their children are still visited below.
            if (model.itemType != FilterModel.FilterItemType.SectionTitle) {
                Log.d(TAG, "${getObjectScopeName()}: pre filters size: ${preFilters.size}")

                val filter = preFilters.firstOrNull { queryFilter ->
                    when (queryFilter) {
                        is QueryFilter.ExhibitorCategory ->
                            model.groupType == FilterModel.FilterType.ExhibitorCategory && queryFilter.value == model.id
                        is QueryFilter.Hall ->
                            model.groupType == FilterModel.FilterType.Hall && queryFilter.value == model.id
                        // IsNew carries no value; it checks the IsNew-group model whose id is 1.
                        QueryFilter.IsNew ->
                            model.groupType == FilterModel.FilterType.IsNew && model.id == 1L
                        is QueryFilter.ParticipantCategory ->
                            model.groupType == FilterModel.FilterType.Category && queryFilter.value == model.id
                        is QueryFilter.Tag ->
                            model.groupType == filterTypeTag && queryFilter.value == model.id
                        is QueryFilter.Country ->
                            model.groupType == FilterModel.FilterType.Country && queryFilter.value == model.id
                        is QueryFilter.Custom -> {
                            // isInterest chooses the category group: true means interests, false
                            // activities, and null products. The filter id and the value must also
                            // match.
                            val isSameGroup = when (queryFilter.isInterest) {
                                true -> model.groupType == FilterModel.FilterType.InterestCategory
                                false -> model.groupType == FilterModel.FilterType.ActivityCategory
                                null -> model.groupType == FilterModel.FilterType.ProductCategory
                            }
                            isSameGroup && model.filterId == queryFilter.id && queryFilter.value == model.id
                        }
                        is QueryFilter.Profile -> {
                            if (model.groupType !is FilterModel.FilterType.Field) {
                                false
                            } else {
                                Log.d(TAG, "key: ${queryFilter.key}, value:${queryFilter.value}, filter: ${model.value}")

                                // The key must equal the field name. Checkbox fields match any
                                // model whose value is "1", whatever the query value. Other field
                                // types need the query value to equal the model value.
                                queryFilter.key == model.fieldName &&
                                        (((model.groupType as FilterModel.FilterType.Field).fieldType == ProfileFieldType.Checkbox
                                                && model.value == "1")
                                                || ((model.groupType as FilterModel.FilterType.Field).fieldType != ProfileFieldType.Checkbox
                                                && queryFilter.value == model.value))
                            }
                        }
                        is QueryFilter.SessionType ->
                            model.groupType == FilterModel.FilterType.SessionType && queryFilter.value == model.id
                        is QueryFilter.ActivityCategory ->
                            model.groupType == FilterModel.FilterType.ActivityCategory && queryFilter.value == model.id
                        is QueryFilter.BusinessAreaCategory ->
                            model.groupType == filterTypeBusinessArea && queryFilter.value == model.id
                        is QueryFilter.SessionTag ->
                            model.groupType == FilterModel.FilterType.SessionTag && queryFilter.value == model.id
                        is QueryFilter.SessionTrack ->
                            model.groupType == FilterModel.FilterType.SessionTrack && queryFilter.value == model.id
                        is QueryFilter.SessionEType ->
                            model.groupType == FilterModel.FilterType.SessionType && queryFilter.value == model.id
                        else -> false
                    }
                }

                if (filter != null) {
                    // Removing the matched filter means each query filter checks at most one
                    // model, the first found in depth-first order. Unmatched filters remain in
                    // preFilters for the caller.
                    preFilters.remove(filter)
                    model.isChecked = true

                    Log.d(TAG, "${getObjectScopeName()}: filter checked")

                    // A null groupId becomes its own key, since this map allows null keys.
                    checkedMap.getOrPut(model.groupId) { HashSet() }.add(model)
                }
            }

            // Children are searched after the parent, so a parent match takes priority.
            model.items?.let { items -> handlePrefilters(items, preFilters, checkedMap) }
        }
    }

    /**
     * Relies on FilterModel equality through contains. Each node is set either way, so checks left
     * from a previous selection are cleared.
     */
    private fun markCheckedItems(checkedSet: HashSet<FilterModel>, items: List<FilterModel>, checked: List<FilterModel>) {
        for (model in items) {
            model.isChecked = checked.contains(model)
            if (model.isChecked)
                checkedSet.add(model)

            model.items?.let { children -> markCheckedItems(checkedSet, children, checked) }
        }
    }

    private fun updateFiltersItems(items: List<FilterModel>?, checked: Set<FilterModel>) {
        items?.forEach { item ->
            item.isChecked = checked.any { it.id == item.id }

            updateFiltersItems(item.items, checked)
        }
    }

    companion object {
        private const val TAG = "FilterableViewModel"

        internal const val initialEmbeddedItemsCount = 3
    }
}
