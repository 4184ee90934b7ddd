/*
 * Drives a sessions list screen: the checked filters feed a subclass day query, its results become
 * a selectable day strip, and the selected day feeds a per-day session query whose items go to the
 * subclass's update. Filter groups are built from track, type and tag lists and pre-checked from
 * the query filters given at construction. State moves through channelSelectedFilters and
 * channelSelectedDate, which are observed only after startRequestDataSession runs; nothing in this
 * class calls it, and init only loads the filter list. Setting selectedDay clears the shown items,
 * then republishes the day so the per-day query restarts.
 */
package com.teldelor.demo.session.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.config.Config
import com.teldelor.demo.models.livedata.SelectContainer
import com.teldelor.demo.tools.db.entity.common.AccountEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getObjectScopeName
import com.teldelor.libraries.utils.extension.weak
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base ViewModel for sessions lists: days, filters and search.
 */
abstract class SessionsViewModel(
    preFilters: List<QueryFilter>?,
    val isEmbeddedView: Boolean
) : ViewModel() {

    /**
     * Handle for the running sessionDays collection; it is cancelled and replaced whenever the
     * checked filters change, so only the newest filter set feeds the day strip.
     */
    internal var sessionDaysJob: Job? = null
    /**
     * Handle for the running per-day session collection; it is cancelled on every new day value,
     * including null.
     */
    internal var sessionsListFlowForDayJob: Job? = null
    /**
     * handlePrefilters works on a copy of this list, so matching items never removes entries from
     * it.
     */
    internal var preFilters = preFilters

    internal val tagLoc = getObjectScopeName(this)

    protected val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
    }

    val contextDefault: CoroutineContext = Dispatchers.Default + errorHandler
    val contextIO: CoroutineContext = Dispatchers.IO + errorHandler

    /**
     * The selected day as seen by the per-day query; it starts null, and a null value stops any
     * per-day collection without starting a new one.
     */
    private val channelSelectedDate = MutableLiveData<ZonedDateTime?>(null)

    /**
     * True only while the selectedDay setter is clearing the shown items.
     */
    internal val _progress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = _progress.asStateFlow()

    protected val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> = _loader

    /**
     * Mirrors whether the last published day strip was empty; it is written together with _days in
     * updateDaysListPresence.
     */
    private val _emptyList = MutableStateFlow(false)
    val emptyList: StateFlow<Boolean> = _emptyList.asStateFlow()

    private val _days = MutableLiveData<List<SelectContainer<ZonedDateTime>>>()
    val days: LiveData<List<SelectContainer<ZonedDateTime>>> = _days
    /**
     * Latest list of days from handleDaysLongList, written under the view model's lock in
     * prepareDays and read by the day strip and selectedDayIndex.
     */
    var daysSource: List<ZonedDateTime>? = null
        protected set
    /**
     * Each assignment starts two coroutines: one rebuilds the day strip to mark the new selection,
     * the other clears the items through update(emptyList()) with progress shown and only then
     * publishes the day. Publishing after the clear keeps the previous day's sessions from staying
     * visible once the new per-day query starts.
     */
    var selectedDay: ZonedDateTime? = null
        set(value) {
            Log.d(tagLoc, "selectedDay set $value")
            field = value
            viewModelScope.launch {
                updateDaysListPresence()
            }
            viewModelScope.launch {
                _progress.value = true
                update(emptyList())
                _progress.value = false
                channelSelectedDate.value = value
            }
        }
    /**
     * Becomes true on the first days result that arrives, so onListReady and the idling-resource
     * decrement run once, matching the single increment in startRequestDataSession.
     */
    var listReady: Boolean = false
    var sourceItems: List<FilterItemWrapper<SessionSealed>> = emptyList()
        internal set

    /**
     * Separate runners are used for items, the day strip and day conversion, so each
     * cancelPreviousThenRun only concerns requests of its own kind.
     */
    internal val controlled = ControlledRunner<List<FilterItemWrapper<SessionSealed>>>()
    private val controlledDataRequests = ControlledRunner<List<SelectContainer<ZonedDateTime>>>()
    private val daysRunner = ControlledRunner<List<ZonedDateTime>>()

    var searchText: String? = null
        protected set
    /**
     * Last color signature seen, 0 until the first emission; every SelectContainer in the day
     * strip carries it.
     */
    internal var colorLastTime: Long = 0L

    /**
     * Orders tracks by title, then by id, so tracks with the same title still get a fixed order.
     */
    private val trackComparator = compareBy<SessionTrack> { it.title }.thenBy { it.id }

    protected val _filterList = MutableLiveData<List<FilterModel>>()
    val filterItems: LiveData<List<FilterModel>> = _filterList
    /**
     * Maps a filter group id to the checked items of that group; it starts empty, and each
     * distinct new map restarts the day query.
     */
    internal val channelSelectedFilters = MutableStateFlow<Map<Int, Set<FilterModel>>>(mutableMapOf<Int, HashSet<FilterModel>>())
    /**
     * Taken from AppDelegate at construction; the combine in startRequestDataSession later
     * replaces config and excludedList, but not userAccount.
     */
    internal var config: Config? = AppDelegate.instance.configLiveData.value
        internal set
    internal var userAccount: AccountEntity? = AppDelegate.instance.user?.person
    internal var excludedList: List<Long>? = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value
        internal set
    /**
     * Group headers taken from the received filter data, or null when that group is absent.
     */
    protected var typeFilter: FilterModel? = null
    protected var tagFilter: FilterModel? = null
    protected var trackFilter: FilterModel? = null

    private val filterUpdateControlled = ControlledRunner<List<FilterModel>>()
    private val filterConfig = AppDelegate.instance.commonSettings.filterOrderConfig.sessionsList

    /**
     * Emits lists of longs that handleDaysLongList turns into days.
     */
    internal abstract fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>>
    internal abstract fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>>
    protected abstract fun getFiltersList(callback: (FilterDataModel?) -> Unit)
    protected abstract fun onSearchUpdate()
    internal abstract suspend fun updatePresentData()
    protected abstract suspend fun updateSelectedDay(forDate: ZonedDateTime)
    internal abstract suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime?
    abstract suspend fun update(
        items: List<FilterItemWrapper<SessionSealed>>? = null,
        filtering: Boolean = true,
        sorting: Boolean = false,
        updateColors: Boolean = false
    )
    internal abstract suspend fun onColorSourceUpdate(needUpdate: Boolean)

    protected open suspend fun onInitStarted() {}
    protected open suspend fun onInitFinished() {}

    internal open fun onListReady(count: Int) {}

    internal open fun startRecommendations() {}

    init {
        Log.d(this::class.java.simpleName, "#filters: $preFilters")
        viewModelScope.launch {
            onInitStarted()
            // Embedded views skip filter loading and publish an empty map, so the day query runs
            // without filters.
            if (!isEmbeddedView) {
                // The callback reaches the view model only through weakSelf and does nothing when
                // it is null.
                val weakSelf by weak(this@SessionsViewModel)
                getFiltersList { weakSelf?.onFiltersReceived(it) }
            } else {
                channelSelectedFilters.value = emptyMap()
            }
            onInitFinished()
        }
    }

    internal fun onFiltersReceived(data: FilterDataModel?) {
        if (data != null) {
            viewModelScope.launch {
                val list = mutableListOf<FilterModel>()
                // calculate filter item config
                withContext(contextDefault) {
                    // The first group of each type is used, and the list keeps the order track,
                    // type, tag with missing groups dropped.
                    trackFilter = data.list.firstOrNull { it.groupType == FilterModel.FilterType.SessionTrack }
                    typeFilter = data.list.firstOrNull { it.groupType == FilterModel.FilterType.SessionType }
                    tagFilter = data.list.firstOrNull { it.groupType == FilterModel.FilterType.SessionTag }
                    list.addAll(listOfNotNull(trackFilter, typeFilter, tagFilter))
                    val checked = HashMap<Int, HashSet<FilterModel>>()
                    // A mutable copy is passed because each matching prefilter is removed as it
                    // checks an item.
                    handlePrefilters(list, preFilters.orEmpty().toMutableList(), checked)
                    channelSelectedFilters.value = checked
                }

                // Set after leaving contextDefault, because LiveData.value may only be assigned on
                // the main thread, where viewModelScope runs.
                _filterList.value = list
            }
        } else {
            // Missing filter data still publishes an empty map, so days load without filters.
            channelSelectedFilters.value = emptyMap()
        }
    }

    internal fun handleDaysLongList(items: List<Long>) {
        Log.d(tagLoc, "handleDaysLongList() -> date long list size: ${items.size}")
        viewModelScope.launch {
            val eventZoneId: ZoneId = AppDelegate.instance.eventZoneId
            // A null result ends this coroutine without touching listReady or the day strip.
            val list = daysRunner.cancelPreviousThenRun {
                // the sessions' starts in epoch seconds, as days of the event zone
                daysFromSecondsInContext(items, eventZoneId)
            } ?: return@launch
            if (!listReady) {
                listReady = true
                onListReady(list.size)
                EspressoIdlingResource.decrement()
            }
            Log.d(TAG, "$tagLoc: handleDaysLongList() -> days list size: ${list.size}")
            prepareDays(list)
        }
    }

    /**
     * Walks the filter tree depth first. Section titles are never checked, but their children are
     * visited. Category and track query filters both match track items, and EType and type filters
     * both match type items. Each match removes its query filter, so one filter checks at most one
     * item. For example, with prefilters [SessionTrack(5), SessionTag(5)], track item 5 takes the
     * first filter and tag item 5 takes the second.
     */
    internal fun handlePrefilters(
        list: List<FilterModel>,
        prefilter: MutableList<QueryFilter>,
        result: HashMap<Int, HashSet<FilterModel>>,
    ) {
        list.forEach { item ->
            if (item.itemType != FilterModel.FilterItemType.SectionTitle) {
                var prefilterItem: QueryFilter? = null
                for (filter in prefilter) {
                    val isGood = when (filter) {
                        is QueryFilter.SessionCategory -> item.groupType == FilterModel.FilterType.SessionTrack && filter.value == item.id
                        is QueryFilter.SessionTrack -> item.groupType == FilterModel.FilterType.SessionTrack && filter.value == item.id
                        is QueryFilter.SessionEType -> item.groupType == FilterModel.FilterType.SessionType && filter.value == item.id
                        is QueryFilter.SessionType -> item.groupType == FilterModel.FilterType.SessionType && filter.value == item.id
                        is QueryFilter.SessionTag -> item.groupType == FilterModel.FilterType.SessionTag && filter.value == item.id
                        else -> false
                    }

                    if (isGood) {
                        prefilterItem = filter
                        break
                    }
                }
                if (prefilterItem != null) {
                    prefilter.remove(prefilterItem!!)
                    item.isChecked = true
                    Log.d(tagLoc, "filter checked")
                    val groupId = item.groupId
                    // Checked items are collected under their own groupId, the same key that
                    // setCheckedFiltersSuspend uses.
                    result.getOrPut(groupId) { hashSetOf() }.add(item)
                }
            }

            if (item.items != null) {
                handlePrefilters(item.items!!, prefilter, result)
            }
        }
    }

    fun setCheckedFilters(checked: List<FilterModel>) {
        viewModelScope.launch {
            setCheckedFiltersSuspend(checked)
        }
    }

    protected open suspend fun setCheckedFiltersSuspend(checked: List<FilterModel>) {
        Log.d(tagLoc, "#setCheckedFilters($checked)")
        // Groups the checked items by group id, so unchecked groups are left out of the map. For
        // example, track 3 in group 0 and tags 7 and 9 in group 1 give {0: {3}, 1: {7, 9}}.
        val sessionsMap = withContext(contextDefault) { checked.groupBy { it.groupId }.mapValues { it.value.toHashSet() } }
        Log.d(tagLoc, "#setCheckedFilters -> sessionsMap: $sessionsMap")
        channelSelectedFilters.value = sessionsMap
    }

    /**
     * Only groups that appear in checked are updated; a group whose id is missing from list is
     * skipped.
     */
    protected fun updateFilters(list: List<FilterModel>?, checked: Map<Int, Set<FilterModel>>) {
        Log.d(this::class.java.simpleName, "#updateFilters#checked: $checked")
        checked.entries.forEach {
            val currentFilterGroup = list?.find {group -> group.groupId == it.key }
            updateFiltersItems(currentFilterGroup?.items, it.value)
        }
    }

    /**
     * Matches by id alone across the whole subtree, so any descendant whose id equals a checked id
     * is marked checked and every other one is unchecked.
     */
    private fun updateFiltersItems(list: List<FilterModel>?, set: Set<FilterModel>) {
        list?.let {
            it.forEach {model ->
                model.isChecked = set.any { it.id == model.id }
                updateFiltersItems(model.items, set)
            }
        }
    }

    fun updateSearchText(searchText: String? = null) {
        // Only a changed value calls onSearchUpdate; repeating the same text or null does nothing.
        if (searchText != this.searchText) {
            this.searchText = searchText
            onSearchUpdate()
        }
    }

    fun selectDate(date: ZonedDateTime) {
        viewModelScope.launch {
            updateSelectedDay(date)
        }
    }

    private fun prepareDays(list: List<ZonedDateTime>) {
        Log.d(tagLoc, "prepareDays(list: $list)")
        viewModelScope.launch {
            synchronized(this@SessionsViewModel) {
                daysSource = list
            }
            // Assigning selectedDay runs its setter, which refreshes the strip and restarts the
            // per-day query.
            selectedDay = withContext(contextDefault) {
                nearestSelectedDay(list)
            }
        }
    }

    internal suspend fun updateDaysListPresence() {
        Log.d(tagLoc, "updateDaysListPresence()")
        // Both values are read before suspending, so the strip is built from one consistent pair;
        // with no source the strip is empty and emptyList becomes true.
        val source = daysSource
        val day = selectedDay
        val list = controlledDataRequests.cancelPreviousThenRun {
            withContext(contextDefault) {
                source.orEmpty().map { SelectContainer(it, it == day, colorLastTime) }
            }
        }
        // A null result from the runner publishes nothing.
        list?.let {
            Log.d(tagLoc, "updateDaysListPresence -> days list size=${list.size}")
            _days.value = it
            _emptyList.value = it.isEmpty()
        }
    }

    protected open fun startRequestDataSession() {
        EspressoIdlingResource.increment()
        viewModelScope.launch {
            val scope = this
            // Equal filter sets are skipped so the day query is not restarted for an unchanged
            // selection.
            var lastFilters: Map<Int, Set<FilterModel>>? = null
            channelSelectedFilters.onEach { filters ->
                if (filters == lastFilters) return@onEach
                lastFilters = filters
                sessionDaysJob?.cancel()
                // Launched in the outer coroutine's scope, so the collectors become its children.
                sessionDaysJob = sessionDays(filters).onEach { handleDaysLongList(it) }.launchIn(scope)
            }.launchIn(scope)
            channelSelectedDate.asFlow().onEach { day ->
                sessionsListFlowForDayJob?.cancel()
                if (day == null) return@onEach
                sessionsListFlowForDayJob = sessionsListFlowForDay(day).onEach { list ->
                    update(mapItemsList(list))
                }.launchIn(scope)
            }.launchIn(scope)
            // The first emission compares against 0, so a signature of 0 reports no update is
            // needed.
            AppDelegate.instance.colorTimeSignature.onEach { time ->
                val needUpdate = time != colorLastTime
                colorLastTime = time
                onColorSourceUpdate(needUpdate)
            }.launchIn(scope)
            // The account value is ignored and only triggers a refresh. Without a scanned list
            // manager, a single null is emitted so that combine still produces values.
            combine(
                AppDelegate.instance.userAccountState,
                AppDelegate.instance.configLiveData,
                AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow ?: flow<List<Long>?> { emit(null) },
            ) { _, newConfig, scanned ->
                config = newConfig
                excludedList = scanned
            }.launchIn(scope)
        }
    }

    /**
     * A null flow means the subclass has no source of that kind.
     */
    protected open suspend fun tracksFlow(): Flow<List<SessionTrack>>? = null
    protected open suspend fun typesFlow(): Flow<List<SessionTypeEntity>>? = null
    protected open suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? = null

    /**
     * Returns null for no tracks. Otherwise it builds checkable items under one section title,
     * with positions following the sorted order. For example, tracks B(2), A(9) and A(4) become
     * A(4), A(9), B(2) at positions 0, 1 and 2.
     */
    protected fun prepareTrackFiltersList(items: List<SessionTrack>): FilterModel? {
        if (items.isEmpty()) return null

        val sortedTracks = items.sortedWith(trackComparator)
        val trackFilterList = sortedTracks.mapIndexed { index, track ->
            FilterModel(
                track.id,
                track.title.orEmpty(),
                FilterModel.FilterType.SessionTrack,
                itemType = FilterModel.FilterItemType.Checkable,
                position = index,
                groupId = SessionTrackFilterGroupId,
            )
        }

        val totalTracks = FilterModel(
            items = trackFilterList,
            groupId = SessionTrackFilterGroupId,
            groupType = FilterModel.FilterType.SessionTrack,
            itemType = FilterModel.FilterItemType.SectionTitle,
            titleStringResId = R.string.by_track,
        )

        return totalTracks
    }

    /**
     * Tags are sorted by title alone; sortedBy is stable, so equal titles keep their input order,
     * and null titles sort first and show as empty text.
     */
    protected fun prepareTagFiltersList(items: List<TagSessionEntity>): FilterModel? {
        if (items.isEmpty()) return null

        val tagsFilters = items.sortedBy { it.title }.mapIndexed { index, tag ->
            FilterModel(
                tag.id,
                tag.title.orEmpty(),
                FilterModel.FilterType.SessionTag,
                itemType = FilterModel.FilterItemType.Checkable,
                position = index,
                groupId = SessionTagFilterGroupId,
            )
        }

        val totalTagsFilters = FilterModel(
            items = tagsFilters,
            groupId = SessionTagFilterGroupId,
            groupType = FilterModel.FilterType.SessionTag,
            itemType = FilterModel.FilterItemType.SectionTitle,
            titleStringResId = R.string.by_session_tag,
        )

        return totalTagsFilters
    }

    /**
     * Same shape as the tag list, but for session types under their own group id.
     */
    protected fun prepareTypeFiltersList(items: List<SessionTypeEntity>): FilterModel? {
        if (items.isEmpty()) return null

        val typeFilters = items.sortedBy { it.title }.mapIndexed { index, type ->
            FilterModel(
                type.id,
                type.title.orEmpty(),
                FilterModel.FilterType.SessionType,
                itemType = FilterModel.FilterItemType.Checkable,
                position = index,
                groupId = SessionTypeFilterGroupId,
            )
        }

        val totalTypeFilter = FilterModel(
            items = typeFilters,
            groupId = SessionTypeFilterGroupId,
            groupType = FilterModel.FilterType.SessionType,
            itemType = FilterModel.FilterItemType.SectionTitle,
            titleStringResId = R.string.by_session_types,
        )

        return totalTypeFilter
    }

    /**
     * A type matches only SessionDbModel items by typeId, and a tag matches only SessionDbModel
     * items by any tag id. A track matches any item through its category id, and other group types
     * leave the list as it is.
     */
    open fun applyFilterModel(
        filterModel: FilterModel,
        list: List<FilterItemWrapper<SessionSealed>>
    ): List<FilterItemWrapper<SessionSealed>> {
        when (filterModel.groupType) {
            FilterModel.FilterType.SessionType -> {
                return list.filter {
                    val session = (it.item as? SessionDbModel)?.session
                    session?.typeId == filterModel.id
                }
            }
            FilterModel.FilterType.SessionTrack -> {
                return list.filter {
                    it.item.category?.id == filterModel.id
                }
            }
            FilterModel.FilterType.SessionTag -> {
                return list.filter {
                    (it.item as? SessionDbModel)?.tags?.any { t -> t.id == filterModel.id } == true
                }
            }
            else -> return list
        }
    }

    protected open suspend fun mapItemsList(list: List<SessionSealed>): List<FilterItemWrapper<SessionSealed>> {
        return withContext(contextDefault) {
            list.map { FilterItemWrapper(it) }
        }
    }

    /**
     * Within a group the filters are combined with OR, and across groups with AND. For example,
     * {0: {track 1, track 2}, 1: {tag 7}} keeps items in track 1 or 2 that also carry tag 7. Each
     * group reorders the result by filter order, and distinct drops an item that several filters
     * of the same group matched.
     */
    protected open suspend fun doFilter(
        filters: Map<Int, Set<FilterModel>>,
        currentItems: List<FilterItemWrapper<SessionSealed>>
    ): List<FilterItemWrapper<SessionSealed>> {
        return withContext(contextDefault) {
            var result = currentItems
            // items must match any filter of a group and every non-empty group
            filters.values.forEach { group ->
                if (group.isNotEmpty()) {
                    val current = result
                    result = group.flatMap { applyFilterModel(it, current) }.distinct()
                }
            }
            result
        }
    }

    /**
     * Read from AppDelegate on every access and may be null.
     */
    val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository
    internal val updateRepository: RepositoryUpdate?
        get() = AppDelegate.instance.updateRepository

    /**
     * Returns null with no selection or no days, and -1 when the selected day is not in
     * daysSource.
     */
    val selectedDayIndex: Int?
        get() {
            val current = selectedDay
            if (current == null) {
                return null
            }
            Log.d(tagLoc, "get selectedDayIndex: ${current}")
            val list = daysSource ?: return null
            return list.indexOf(current)
        }


    /**
     * These group ids are the keys of channelSelectedFilters: track 0, tag 1, type 2.
     */
    companion object {
        internal val TAG: String = SessionsViewModel::class.java.simpleName
        private const val SessionTrackFilterGroupId = 0
        private const val SessionTypeFilterGroupId = 2
        private const val SessionTagFilterGroupId = 1
    }
}
