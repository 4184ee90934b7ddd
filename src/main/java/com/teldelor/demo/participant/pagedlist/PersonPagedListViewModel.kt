/*
 * Presents a searchable, sortable, filterable paged list of person accounts, plus recommendations
 * and a one-shot account to open. Sort order, debounced search text and the selected filter map
 * are combined into a new Pager. Each page from that Pager is wrapped and filtered again in memory
 * against a copy of checkedFilterList before it is published. filtersFlow and checkedFilterList
 * are written together, by setCheckedFilters and by onFiltersReceived when query prefilters exist.
 * A nested Factory turns fragment arguments into constructor values and consumes the one-shot
 * ones.
 */
package com.teldelor.demo.participant.pagedlist

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkTarget
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.config.ProfileFieldType
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.analytics.AnalyticSourceData
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.AccountPagedModel
import com.teldelor.demo.tools.db.entity.helpers.UserAccount
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.PagedRepository
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every init coroutine runs in viewModelScope, so they all stop when the model is cleared. Besides
 * paging, init collects favourites into refreshStateList and opens an account from a notification
 * id or deep link. It also reloads filter definitions whenever the disabled-category flow emits.
 */
class PersonPagedListViewModel(
    internal val repository: DbRepository?,
    private val pagedRepository: PagedRepository,
    internal val config: Config?,
    val isEmbeddedView: Boolean = false,
    private val exhibitor: Long?,
    personFromNotificationId: Long?,
    private val meetingIdParam: Long?,
    private val getMeetingsAccountFromHost: Boolean?,
    val checked: ArrayList<Long>?,
    internal var preFiltersList: List<QueryFilter>? = null,
    private var deepLinkQR: DeepLinkTarget?,
    val favOnly: Boolean?
) : ViewModel() {

    companion object {
        internal val TAG = PersonPagedListViewModel::class.java.simpleName
        /**
         * Passed to PagingConfig, so pages hold only loaded items and no null placeholders.
         */
        private const val ENABLE_PLACEHOLDERS = false
    }

    private var listReady = false

    /**
     * Holds the last non-empty typed text until sendSearchAnalytics reports it once and clears it.
     */
    private var searchTextCache: String? = null

    /**
     * Set per item by doFilterByItem, true when the filter map has any key, even a key with an
     * empty set. The init fallback sets it from whether prefilters were given.
     */
    var isFilteredList = false
        internal set

    /**
     * The pending debounce coroutine; each new text cancels it before a new one starts.
     */
    private var searchJob: Job? = null

    /**
     * Read by prepareRecommendationList, which publishes a copy, and by searchMode, which uses its
     * size.
     */
    internal var recommendationSourceList: List<FilterItemWrapper<Account>>? = null
    private var filterTypeTag: FilterModel.FilterType? = null
    /**
     * QueryFilter.BusinessAreaCategory prefilters are matched against items of this group type.
     */
    private val filterTypeBusinessArea = FilterModel.FilterType.InterestCategory


    /**
     * Replaced with a new wrapped and filtered PagingData each time the current pager emits.
     */
    internal val _presentedPagingData =
        MutableLiveData<PagingData<FilterItemWrapper<AccountPagedModel>>>()
    val presentedPagingData = _presentedPagingData.asLiveData()

    private val _personAccount = MutableLiveData<SingleEventInfo<Account>>()
    val personAccount: LiveData<SingleEventInfo<Account>> = _personAccount

    /**
     * Stays null until onFiltersReceived publishes the built filter list on the main thread.
     */
    private val _filterList = MutableStateFlow<List<FilterModel>?>(null)
    val filterList = _filterList.asStateFlow()

    internal var listReadyRecommendation = true

    internal val controlledRecommendationTransformList =
        ControlledRunner<List<FilterItemWrapper<Account>>>()
    private val controlledRecommendationPrepare = ControlledRunner<List<FilterItemWrapper<Account>>?>()

    private val _presentedRecommendationItems =
        MutableLiveData<List<FilterItemWrapper<Account>>>()
    val presentedRecommendationItems = _presentedRecommendationItems.asLiveData()

    /**
     * Last colorTimeSignature value seen, so a repeated value does not rebuild recommendations.
     */
    internal var colorLastTime: Long = 0L

    /**
     * Snapshot taken at construction; the second init coroutine keeps it current from
     * configLiveData.
     */
    internal var configSource: Config? = AppDelegate.instance.config
    internal var userAccount: UserAccount? = AppDelegate.instance.user?.account
    /**
     * Starts from the scanned-id list current at construction and is then updated from the same
     * state flow.
     */
    internal var scannedListSource: List<Long> =
        AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()

    /**
     * Copied for the paging filter whenever new paging data arrives, and kept in step with filtersFlow by the selection
     * setters.
     */
    internal val checkedFilterList = LinkedHashMap<Int, Set<FilterModel>>()
    /**
     * Starts ascending; toggleSorting flips it, and each change restarts paging through combine.
     */
    private val _sortAscending = MutableStateFlow(true)
    val sortAscending = _sortAscending.asStateFlow()
    /**
     * Starts enabled only for a non-embedded list; searchMode and setCheckedFilters recompute it.
     */
    private val _isSupplementEnable = MutableStateFlow(!isEmbeddedView)
    val isSupplementEnable = _isSupplementEnable.asStateFlow()

    var enableTopButtons = true

    private val analyticObjectType: AnalyticObjectType = AnalyticObjectType.Account

    protected val _showAdditionalButton = MutableStateFlow(false)
    val showAdditionalButton = _showAdditionalButton.asStateFlow()

    /**
     * Holds only the debounced, applied text, so paging restarts once per pause in typing, not
     * once per keystroke.
     */
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Maps group id to the selected filters in that group; each new map value restarts paging and
     * is also passed to the paging source.
     */
    internal val filtersFlow = MutableStateFlow(hashMapOf<Int, HashSet<FilterModel>>())

    /**
     * Receives the ids emitted by favoriteDelegates, for the view to refresh those rows.
     */
    internal val _refreshStateList = MutableStateFlow<List<Long>>(emptyList())
    val refreshStateList = _refreshStateList.asStateFlow()

    /**
     * Tests one account against one filter by the filter's group type. Category lists that are
     * null or empty never match, and unknown group types return false. Example: an
     * ActivityCategory filter with id 7 matches only when categoriesOwn has an entry with id 7.
     */
    private fun checkFilter(filterModel: FilterModel, filterItem: FilterItemWrapper<AccountPagedModel>): Boolean {
        when (filterModel.groupType) {
            FilterModel.FilterType.ActivityCategory -> {
                return (filterItem.item.categoriesOwn.takeIf { !it.isNullOrEmpty() }?.find { it.id == filterModel.id } != null)
            }
            FilterModel.FilterType.InterestCategory -> {
                return (filterItem.item.categoriesInterest.takeIf { !it.isNullOrEmpty() }?.find { it.id == filterModel.id } != null)
            }
            FilterModel.FilterType.Category -> {
                return filterItem.item.account.category != null && filterItem.item.account.category == filterModel.id
            }
            FilterModel.FilterType.Country -> {
                return filterItem.item.account.countryId != null && filterItem.item.account.countryId == filterModel.id
            }
            is FilterModel.FilterType.Field -> {
                // A Field filter without a field name lets every item pass.
                val fieldName = filterModel.fieldName ?: return true
                val account = filterItem.item
                // A field known to Account is compared by value to the filter title, and custom
                // fields are not searched. Otherwise a custom field must match both by name and by
                // the filter's value.
                Account.fieldForName(fieldName)?.let { field ->
                    return account.getFieldValue(field) == filterModel.title
                }
                return account.customFields?.takeIf { !it.isNullOrEmpty() }
                    ?.find { fieldName == it.name && it.value == filterModel.value } != null
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Read fresh each time a paging source is created, so a new source excludes the ids scanned by
     * then.
     */
    private fun getExcluded() = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()

    /**
     * Walks the filter tree depth-first. For each item that is not a section title, it finds the
     * first query filter that describes it. Example: QueryFilter.Country with value 5 and a
     * Country item with id 5 mark that item as checked and add it to targetMap under its groupId.
     */
    internal fun handlePrefilters(list: List<FilterModel>, queryFilters: MutableList<QueryFilter>, targetMap: HashMap<Int, HashSet<FilterModel>>) {
        for (item in list) {
            if (item.itemType != FilterModel.FilterItemType.SectionTitle) {
                queryFilters.find {
                    when (it) {
                        is QueryFilter.SessionType -> {
                            item.groupType == FilterModel.FilterType.SessionType && it.value == item.id
                        }
                        is QueryFilter.Hall -> {
                            item.groupType == FilterModel.FilterType.Hall && it.value == item.id
                        }
                        is QueryFilter.ActivityCategory -> {
                            item.groupType == FilterModel.FilterType.ActivityCategory && it.value == item.id
                        }
                        // IsNew is an object, so it matches by identity, and only against the
                        // IsNew item with id 1.
                        QueryFilter.IsNew -> {
                            item.groupType == FilterModel.FilterType.IsNew && item.id == 1L
                        }
                        is QueryFilter.ParticipantCategory -> {
                            item.groupType == FilterModel.FilterType.Category && it.value == item.id
                        }
                        is QueryFilter.ExhibitorCategory -> {
                            item.groupType == FilterModel.FilterType.ExhibitorCategory && it.value == item.id
                        }
                        is QueryFilter.BusinessAreaCategory -> {
                            item.groupType == filterTypeBusinessArea && it.value == item.id
                        }
                        is QueryFilter.SessionTag -> {
                            item.groupType == FilterModel.FilterType.SessionTag && it.value == item.id
                        }
                        is QueryFilter.SessionEType -> {
                            // SessionEType filters select items of the SessionType group, as
                            // SessionType filters do.
                            item.groupType == FilterModel.FilterType.SessionType && it.value == item.id
                        }
                        is QueryFilter.SessionTrack -> {
                            item.groupType == FilterModel.FilterType.SessionTrack && it.value == item.id
                        }
                        is QueryFilter.Tag -> {
                            item.groupType == filterTypeTag && it.value == item.id
                        }
                        is QueryFilter.Profile -> {
                            if (item.groupType is FilterModel.FilterType.Field && it.key == item.fieldName) {
                                // For checkbox fields, the query value is ignored and the item
                                // must have value "1". Other field types need the query value to
                                // equal the item value.
                                if ((item.groupType as FilterModel.FilterType.Field).fieldType == ProfileFieldType.Checkbox && item.value == "1" ||
                                    (item.groupType as FilterModel.FilterType.Field).fieldType != ProfileFieldType.Checkbox && it.value == item.value
                                ) {
                                    return@find true
                                } else return@find false
                            } else {
                                return@find false
                            }
                        }
                        is QueryFilter.Country -> {
                            item.groupType == FilterModel.FilterType.Country && it.value == item.id
                        }
                        is QueryFilter.Custom -> {
                            // isInterest picks the category group: true for interest, false for
                            // activity, null for product. filterId and value must match as well.
                            when (it.isInterest) {
                                true -> item.groupType == FilterModel.FilterType.InterestCategory
                                false -> item.groupType == FilterModel.FilterType.ActivityCategory
                                null -> item.groupType == FilterModel.FilterType.ProductCategory
                            } && item.filterId?.equals(it.id) == true && it.value == item.id
                        }
                        else -> false
                    }
                }?.let {
                    // Removing the matched query filter stops it from also checking a later item
                    // with the same values.
                    queryFilters.remove(it)

                    item.isChecked = true
                    targetMap.getOrPut(item.groupId) { hashSetOf() }.add(item)
                }
            }

            // Children are visited even under section titles, since the title check only skips
            // matching the title itself.
            item.items?.let {
                handlePrefilters(it, queryFilters, targetMap)
            }
        }
    }

    /**
     * Builds a new Pager for one combination of search, order and filters. Each invalidation
     * creates a new PersonPagedListTitleSource with the current user account id and excluded ids.
     * Page and initial load sizes come from commonSettings.
     */
    internal fun pagingDataFlow(
        searchString: String,
        order: Boolean,
        filters: HashMap<Int, HashSet<FilterModel>>
    ): Flow<PagingData<AccountPagedModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = AppDelegate.instance.commonSettings.listPageSize,
                enablePlaceholders = ENABLE_PLACEHOLDERS,
                initialLoadSize = AppDelegate.instance.commonSettings.listInitialLoadSize,
            ),
            pagingSourceFactory = {
                PersonPagedListTitleSource(
                    pagedRepository,
                    AppDelegate.instance.user?.accountId,
                    config,
                    getExcluded(),
                    order,
                    searchString,
                    filters
                )
            }).flow
    }

    /**
     * Sends at most one Search event per cached text; with nothing typed since the last send, it
     * does nothing.
     */
    fun sendSearchAnalytics() {
        val text = searchTextCache
        if (!text.isNullOrEmpty()) {
            AppDelegate.instance.sendAnalytics(AnalyticSourceData(AnalyticAction.Search, analyticObjectType, text))
            searchTextCache = null
        }
    }

    fun updateSearchText(text: String) {
        // A text equal to the value already applied cancels any pending search and does not
        // restart the debounce.
        if (text == searchText.value) {
            searchJob?.cancel()
            return
        }

        // Clearing the search keeps the previous term cached, so it can still be reported.
        if (text.isNotEmpty()) {
            searchTextCache = text
        }

        searchJob?.cancel()

        // Debounce the search input
        searchJob = viewModelScope.launch {
            // Example: "a" and then "ab" typed within 500 ms cancel the first job, and only "ab"
            // is applied.
            delay(500)
            _searchText.value = text
        }
    }

    /**
     * Groups combine with AND and the filters within a group with OR, and an empty group passes.
     * Example: {1: {country A}, 2: {category X, category Y}} keeps an item from A in either X or
     * Y.
     */
    private suspend fun doFilterByItem(
        filters: Map<Int, Set<FilterModel>>,
        item: FilterItemWrapper<AccountPagedModel>
    ) = withContext(Dispatchers.Default) {
        isFilteredList = filters.isNotEmpty()
        filters.isEmpty() || filters.values.all { it.isEmpty() || it.any { filter -> checkFilter(filter, item) } }
    }

    internal fun getFiltersList(callback: ((FilterDataModel) -> Unit)) {
        // The callback runs only when the repository delivers non-null filter data.
        AppDelegate.instance.getFilterRepository()?.getDelegateFilters { it?.let(callback) }
    }

    /**
     * Builds the filter list off the main thread. preFiltersList is copied and never cleared, so
     * every call applies the same prefilters again and replaces the current selection.
     */
    internal fun onFiltersReceived(filterModel: FilterDataModel, disableCategories: List<Long>) {
        viewModelScope.launch {
            val filterList = mutableListOf<FilterModel>()
            withContext(Dispatchers.Default) {
                filterList.addAll(filterModel.getFilters(disableCategories))
                preFiltersList?.takeIf { it.isNotEmpty() }?.let { queryFilters ->
                    val checkedMap = hashMapOf<Int, HashSet<FilterModel>>()
                    handlePrefilters(filterList, queryFilters.toMutableList(), checkedMap)
                    // This replaces the current selection, so it stays in step with filtersFlow.
                    checkedFilterList.clear()
                    checkedFilterList.putAll(checkedMap)
                    filtersFlow.value = checkedMap
                }
            }
            // Published only after the list is complete, back on the launching coroutine's
            // context.
            _filterList.value = filterList
        }
    }

    /**
     * The source list is copied before it is published, and a null source leaves the presented
     * items unchanged.
     */
    internal fun prepareRecommendationList(
        config: Config?,
        updateColors: Boolean = false
    ) {
        viewModelScope.launch {
            val result = controlledRecommendationPrepare.cancelPreviousThenRun {
                recommendationSourceList?.toList()
            }
            result?.let {
                _presentedRecommendationItems.value = it
            }
        }
    }

    /**
     * The supplement shows only outside search mode and when at least one recommendation exists.
     */
    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            _isSupplementEnable.value = !inSearchMode && (recommendationSourceList?.size ?: 0) > 0
        }
    }

    /**
     * Groups the checked filters by groupId off the main thread, then replaces both maps. The
     * supplement is enabled only when nothing is checked.
     */
    fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch {
            _isSupplementEnable.value = checked.isEmpty()
            val newMap = withContext(Dispatchers.Default) {
                val map = LinkedHashMap<Int, HashSet<FilterModel>>()
                checked.forEach {
                    map.getOrPut(it.groupId) { hashSetOf() }.add(it)
                }

                map
            }

            // checkedFilterList is set before filtersFlow, so PagingData from the pager restarted
            // by the new map sees the new selection when it copies the map.
            checkedFilterList.clear()
            checkedFilterList.putAll(newMap)

            filtersFlow.value = newMap
        }
    }

    fun toggleSorting() {
        viewModelScope.launch {
            _sortAscending.value = !sortAscending.value
        }
    }

    /**
     * Reads the fragment arguments once per create, confirms a notification as read when the
     * notification id and person id are both present, and builds the model.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private var arguments: Bundle?,
        private val repository: DbRepository?,
        private val pagedRepository: PagedRepository,
        private val config: Config?
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val queryFilters = arguments?.getParcelableArrayList<QueryFilter>("query")
            val notificationId =
                arguments?.getIntOptional(PersonPagedListFragment.ARG_NOTIFICATION_ID)

            val personFromNotificationId =
                arguments?.getLongOptional(PersonPagedListFragment.ARG_PERSON)
            if (personFromNotificationId != null && notificationId != null) {
                SynchroManager.confirmNotificationReaded(
                    notificationId,
                    AppDelegate.instance.event?.id,
                    AppDelegate.instance.userId
                )
            }
            val exhibitor = arguments?.getLongOptional(PersonPagedListFragment.TAG_ARGUMENT_EXHIBITOR)
            val meetingId = arguments?.getLongOptional(PersonPagedListFragment.TAG_ARGUMENT_MEETING)
            // A Bundle returns false for a missing boolean key, so this is null only when there
            // are no arguments.
            val getMeetingsAccountFromHost =
                arguments?.getBoolean(PersonPagedListFragment.TAG_ARGUMENT_MEETING_ACCOUNTS_HOST)
            val persons =
                arguments?.getLongArray(PersonPagedListFragment.TAG_ARGUMENT_CHECKED)?.toList()

            val deepLink = arguments?.getParcelable<DeepLinkTarget>(PersonPagedListFragment.TAG_SHOW_PERSON_DEEPLINK)
            val onlyFavDB: Boolean? = arguments?.getBoolean(PersonPagedListFragment.TAG_ARGUMENT_ONLY_FAV)
            // The list is embedded when it is opened for an exhibitor or a meeting.
            val isEmbedded = exhibitor != null || meetingId != null

            val model = PersonPagedListViewModel(
                repository,
                pagedRepository,
                config,
                isEmbedded,
                exhibitor,
                personFromNotificationId,
                meetingId,
                getMeetingsAccountFromHost,
                persons?.let { ArrayList<Long>(it) },
                queryFilters,
                deepLink,
                onlyFavDB
            )

            // These arguments are consumed on the first create. A later create builds a model
            // without query filters, deep link or notification person, so none of them is
            // replayed; the list's scope (exhibitor, meeting, checked, favourites) stays.
            arguments?.remove("query")
            arguments?.remove(PersonPagedListFragment.ARG_NOTIFICATION_ID)
            arguments?.remove(PersonPagedListFragment.ARG_PERSON)
            arguments?.remove(PersonPagedListFragment.TAG_SHOW_PERSON_DEEPLINK)
            // With arguments set to null, any later create on this factory reads no arguments at
            // all, so every argument-derived parameter is null.
            arguments = null

            // The model is built and the arguments are consumed before the class check, so a wrong
            // class still consumes them before the exception.
            if (modelClass.isAssignableFrom(PersonPagedListViewModel::class.java)) {
                return model as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Defaults to showing placeholders when no config is loaded.
     */
    internal val showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true

    init {
        viewModelScope.launch {
            // Favorite delegates to update
            pagedRepository.favoriteDelegates().onEach { favorites ->
                _refreshStateList.value = favorites
            }.launchIn(this)

            // Recommended delegates
            repository?.recommendVisitors(config, scannedListSource)?.onEach { recommendations ->
                loadRecommendations(recommendations)
                // Each recommendations emission is loaded and then republished.
                prepareRecommendationList(config)
            }?.launchIn(this)

            // Check and open person account from notification
            personFromNotificationId?.let { personId ->
                withContext(Dispatchers.IO) { repository?.account(personId) }?.let { account ->
                    _personAccount.value = SingleEventInfo(account)
                }
            }

            // Check and open person account from Deep Link
            deepLinkQR?.let {
                // The deep link is cleared locally and app-wide only when its account is found, so
                // an unresolved link stays set.
                withContext(Dispatchers.IO) {
                    val accountId = it.id

                    accountId.let { id ->
                        repository?.account(id)
                    }
                }
            }?.let {
                _personAccount.value = SingleEventInfo(it)
                deepLinkQR = null
                AppDelegate.instance.setDeepLink(null)
            }

            // Each emission of disabled category ids reloads the filters. A copy is passed because
            // the shared list is cleared on the next emission.
            withContext(Dispatchers.IO) { repository?.disabledDelegateCategories() }?.let { flow ->
                val disabledCategories = ArrayList<Long>()
                flow.onEach { categoryIds ->
                    disabledCategories.clear()
                    disabledCategories.addAll(categoryIds)
                    getFiltersList { filterDataModel ->
                        onFiltersReceived(filterDataModel, disabledCategories.toList())
                    }
                }.launchIn(this)
            } ?: run {
                // This branch runs when there is no repository or no flow. Here filters load only
                // for a non-embedded list, while the flow branch loads them for any list.
                isFilteredList = !preFiltersList.isNullOrEmpty()

                if (!isEmbeddedView) {
                    // The filter callback reaches the model only through weakSelf and does nothing
                    // when that yields null.
                    val weakSelf by weak(this@PersonPagedListViewModel)
                    getFiltersList { filterDataModel ->
                        weakSelf?.onFiltersReceived(filterDataModel, emptyList())
                    }
                }
            }
        }

        // Keeps color, user account, config and scanned ids current for the recommendation and
        // paging code that reads these fields.
        viewModelScope.launch {
            EspressoIdlingResource.increment()

            AppDelegate.instance.colorTimeSignature.onEach { time ->
                if (time != colorLastTime) {
                    colorLastTime = time
                    prepareRecommendationList(configSource, true)
                }
            }.launchIn(this)

            AppDelegate.instance.userAccountState.onEach {
                userAccount = it
            }.launchIn(this)

            AppDelegate.instance.configLiveData.onEach { config ->
                configSource = config
            }.launchIn(this)

            AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.onEach { list ->
                scannedListSource = list
            }?.launchIn(this)
        }

        viewModelScope.launch {
            val isEnableMessenger = config?.isEnableMessaging ?: false
            val scannedList = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()
            val userPermissions = config?.userPermissions
            val user = AppDelegate.instance.user

            // Any change in order, search or filters builds a new pager. collectLatest cancels the
            // previous collection, and with it the previous cache.
            combine(
                sortAscending,
                searchText,
                filtersFlow
            ) { order, search, filters ->
                pagingDataFlow(search, order, filters)
            }.collectLatest { pagingFlow ->
                coroutineScope {
                    // cachedIn ties the cache to this inner scope, so it ends when the next pager
                    // replaces it.
                    pagingFlow.cachedIn(this).collectLatest { pagingData ->
                        val filters = LinkedHashMap(checkedFilterList)
                        _presentedPagingData.value = pagingData
                            .map { FilterItemWrapper(it) }
                            .filter { doFilterByItem(filters, it) }
                    }
                }
            }
        }
    }
}
