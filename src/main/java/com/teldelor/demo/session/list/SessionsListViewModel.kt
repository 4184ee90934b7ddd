/*
 * Drives a session list screen, optionally narrowed to one speaker, on top of SessionsViewModel.
 * It gives the base class a flow of session days and a flow of sessions per day, and it decides
 * which day to open. It publishes the built items, recommendations, counts and one-shot errors
 * through LiveData and StateFlow. The Factory reads the fragment arguments, builds the model and
 * starts its data request before handing it out. Expanded rows are kept as a set of session ids
 * that update() passes into item building, so changing expansion, search or colors rebuilds the
 * presented list.
 */
package com.teldelor.demo.session.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterablePresentedItems
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.getLongOptional
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * preFilters is copied with toList() before it reaches the base class. isEmbeddedView also sets
 * the starting values of isExpanded and isSupplementEnable.
 */
class SessionsListViewModel(
    private val listFragmentClass: String,
    isEmbeddedView: Boolean,
    val fromSpeaker: Long?,
    val fromSession: Long?,
    showSessionDay: String?,
    preFilters: List<QueryFilter>?,
    var hybridDeeplink: DeepLinkHybrid?
) :
    SessionsViewModel(preFilters?.toList(), isEmbeddedView) {
    companion object {
        internal val TAG = SessionsListViewModel::class.java.simpleName
        /**
         * Parses day-month-year text with an abbreviated month name. Parsing ignores case, so a
         * lower-case month abbreviation is accepted.
         */
        internal val dayFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
            .parseCaseInsensitive()
            .append(DateTimeFormatter.ofPattern("dd-LLL-yyyy"))
            .toFormatter()
    }

    /**
     * Any caller can read this, but only code in the same module can set it.
     */
    var enableExpand: Boolean = false
        internal set

    private fun logD(message: String) {
        Log.d(TAG, message)
    }

    /**
     * Asks the repository for session dates using the current filters, the speaker id and the
     * user's account id with account kinds. Only when fromSpeaker is null is a list holding just
     * OnDemand passed; otherwise null is passed. If there is no repository, the result is a flow
     * driven by sessionDaysCollector.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        val from: Long? = fromSpeaker
        return repository?.sessionDates(
            filters,
            from,
            AppDelegate.instance.user?.let { user -> Pair(user.accountId, user.account?.kinds) },
            if (this.fromSpeaker == null) listOf(SessionOnlineType.OnDemand) else null,
            null
        ) ?: flow { sessionDaysCollector(this) }
    }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>> {
        // The window runs from the start of the day to the start of the next day, in epoch
        // seconds, in the day's own zone. For a time of 15:30, from is that day's midnight and to
        // is usually from + 86400. plusDays on ZonedDateTime follows daylight-saving changes, so
        // the window can be 23 or 25 hours.
        val from: Long = day.truncatedTo(ChronoUnit.DAYS).toEpochSecond()
        val to: Long = day.truncatedTo(ChronoUnit.DAYS).plusDays(1).toEpochSecond()
        // Filters are read from channelSelectedFilters once, when the flow is built. The
        // repository flow is wrapped by SessionsListFlowForDayMapped; without a repository, an
        // empty-collector flow is returned.
        return repository?.sessionsByDay(
            from, to,
            filters = channelSelectedFilters.value,
            fromSpeaker,
            AppDelegate.instance.user?.let { user -> Pair(user.accountId, user.account?.kinds) },
            if (this.fromSpeaker == null) SessionOnlineType.OnDemand else null,
            null
        )
            ?.let { SessionsListFlowForDayMapped(it) } ?: flow { sessionsListFlowForDayEmptyCollector(this) }
    }

    private val _presentedItems = MutableLiveData<FilterablePresentedItems<SessionSealed>>()
    val presentedItems: LiveData<FilterablePresentedItems<SessionSealed>> get() = _presentedItems
    private val _presentedRecommendationItems = MutableLiveData<List<FilterItemWrapper<SessionDbModel>>>()
    val presentedRecommendationItems: LiveData<List<FilterItemWrapper<SessionDbModel>>> = _presentedRecommendationItems
    internal var recommendationSourceList: List<FilterItemWrapper<SessionDbModel>>? = null

    internal val _successBasketSession = MutableLiveData<SingleEventInfo<SessionEntity?>>()
    val successBasketSession: LiveData<SingleEventInfo<SessionEntity?>> get() = _successBasketSession
    /**
     * Embedded views start collapsed and other views start expanded. isExpanded() reads this field
     * only for embedded views.
     */
    private var isExpanded: Boolean = !isEmbeddedView
    internal val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>> = _errorMessage
    internal val _errorMessageStringRes = MutableLiveData<SingleEventInfo<Int>>()
    val errorMessageStringRes: LiveData<SingleEventInfo<Int>> = _errorMessageStringRes

    /**
     * Set by onInitStarted and cleared by dayToSelect the first time it is returned.
     */
    private var dayFromDeeplink: ZonedDateTime? = null
    /**
     * Orders by timePeriod, then by title when two items share a time period.
     */
    internal val sortingSelectorAscending: Comparator<FilterItemWrapper<SessionSealed>> = compareBy<FilterItemWrapper<SessionSealed>> { it.item.timePeriod }
        .thenBy { it.item.title }

    private val sortingSelectorDescending: Comparator<FilterItemWrapper<SessionSealed>> = compareByDescending<FilterItemWrapper<SessionSealed>> { it.item.title }
        .thenByDescending { it.item.timePeriod }
        .thenByDescending { it.item.title }

    init {
        logD("#filters: $preFilters")
    }

    /**
     * Holds the ids of expanded sessions. changeExpand changes it only inside a block synchronized
     * on this model.
     */
    private val expandedSessionSet: HashSet<Long> = hashSetOf()
    private val sessionDay = showSessionDay?.let { SingleEventInfo(it) }

    /**
     * All prepareRecommendationList calls share this runner through cancelPreviousThenRun.
     */
    private val controlledRecommendationPrepare = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>?>()

    // Priority: current selection, deeplink day, requested day, then the day of the source session
    override suspend fun dayToSelect(list: List<ZonedDateTime>): ZonedDateTime? {

        // The current selection is kept only if it is still one of the offered days; otherwise the
        // next source is tried.
        var day = selectedDay
        if (null != day) {
            day = if (list.contains(day)) day else null
            day?.let { return day }
        }
        // The deeplink day is cleared before it is returned, so later passes fall through to the
        // requested day or the source session.
        dayFromDeeplink?.let {
            dayFromDeeplink = null
            return it
        }
        // The requested day string is parsed on the default dispatcher. If there is no string or
        // parsing gives null, the function returns the source session's day, looked up on the IO
        // dispatcher, or null when fromSession is null.
        day = sessionDay?.infoOrNull?.let { dayFromStr ->
            withContext(contextDefault) {
                return@withContext selectedDayFromInfo(dayFromStr)
            }
        } ?: return fromSession?.let { sessionId ->
            withContext(contextIO) { selectedDayFromSession(sessionId) }
        }
        return day
    }

    /**
     * Both the main list and the recommendations are rebuilt with fresh colors, and only when
     * needUpdate is true.
     */
    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if (needUpdate) {
            update(updateColors = true)
            prepareRecommendationList(updateColors = true)
        }
    }

    /**
     * Looks up the deeplink uid on the IO dispatcher. If a session is found, its start becomes the
     * deeplink day; if none is found, nothing changes.
     */
    override suspend fun onInitStarted() {
        hybridDeeplink?.let { deeplink ->
            withContext(contextIO) {
                repository?.sessionByUId(deeplink.uid)
            }?.let { session ->
                dayFromDeeplink = session.start
            }
        }
    }

    override fun onListReady(count: Int) {
        super.onListReady(count)
        // Tags the count with the fragment class name so observers can tell which list reported
        // it.
        _itemsCount.value = Pair(listFragmentClass, count)
    }

    override fun startRecommendations() {
        // Embedded views never load recommendations. The loaded list is stored before it is
        // prepared, because prepareRecommendationList reads recommendationSourceList.
        if (!isEmbeddedView) {
            viewModelScope.launch {
                viewModelScope.launch {
                    recommendationSourceList = startRecommendationsLoad()
                    prepareRecommendationList()
                }
            }
        }
    }

    override suspend fun setCheckedFiltersSuspend(checked: List<FilterModel>) {
        logD("setCheckedFilters($checked)")
        super.setCheckedFiltersSuspend(checked)
        // The supplement is enabled only when no filter is checked.
        _isSupplementEnable.value = checked.isEmpty() == true
    }

    override suspend fun updateSelectedDay(time: ZonedDateTime) {
        logD("selectDate(date: $time)")
        selectedDay = time
    }

    internal fun prepareRecommendationList(updateColors: Boolean = false) {
        viewModelScope.launch {
            // While recommendationSourceList is null, the block yields null and the published
            // recommendations stay as they were.
            val list = controlledRecommendationPrepare.cancelPreviousThenRun {
                recommendationSourceList?.let { source ->
                    recommendationsWithColors(updateColors)
                }
            }
            if (null != list) {
                // Recommendations are published sorted by their start.
                _presentedRecommendationItems.value = list.sortedBy { it.item.start }
            }
        }
    }

    override suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? = repository?.sessionTags()
    override suspend fun tracksFlow(): Flow<List<SessionTrack>>? = repository?.sessionTracks(SessionOnlineType.getOnlineTypes())
    override suspend fun typesFlow(): Flow<List<SessionTypeEntity>>? = repository?.sessionTypes()
    /**
     * Holds the fragment only until the first create call. Later calls find no fragment and build
     * a model with no filters, no speaker and the default class name.
     */
    class Factory(fragment: SessionsListFragment) : ViewModelProvider.Factory {
        private var fragment: SessionsListFragment? = fragment

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val filters: ArrayList<QueryFilter>? = fragment?.arguments?.getParcelableArrayList("query")
            val from: Long? = fragment?.arguments?.getLongOptional(SessionsListFragment.TAG_ARGUMENT_SPEAKER)
            val fromSession: Long? = fragment?.arguments?.getLongOptional(SessionsListFragment.ARG_FROM_SESSION)
            // A speaker id makes the model embedded, because this value is passed as
            // isEmbeddedView.
            val isFromSpeaker = from != null
            val showSessionDay: String? = fragment?.arguments?.getString(SessionsListFragment.TAG_SESSION_DAY)
            val deeplink: DeepLinkHybrid? = fragment?.arguments?.getParcelable(SessionsListFragment.TAG_DEEPLINK_HYBRID)
            val listFragmentClass = fragment?.let { SessionsListFragment::class.java.canonicalName ?: "SessionsListFragment" } ?: "SessionsListFragment"
            val result = SessionsListViewModel(listFragmentClass, isFromSpeaker, from, fromSession, showSessionDay, filters, deeplink)

            // The arguments are cleared after they are read, so the same fragment yields no query,
            // speaker or deeplink values afterwards.
            fragment?.arguments?.clear()
            fragment = null


            // The data request starts before the class check, so it runs even when the check then
            // throws.
            result.startRequestDataSession()
            @Suppress("UNCHECKED_CAST")
            if (modelClass.isAssignableFrom(SessionsListViewModel::class.java)) {
                return result as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    override suspend fun updatePresentData() {
        update()
        prepareRecommendationList(updateColors = true)
    }

    override suspend fun update(
        items: List<FilterItemWrapper<SessionSealed>>?,
        filtering: Boolean,
        sorting: Boolean,
        updateColors: Boolean
    ) {
        // The account, color time and config are read once, so one build sees consistent values.
        // Without a config, image placeholders default to on; a null excludedList is treated as
        // empty.
        val userAccount = userAccount
        val colorLastTime = colorLastTime
        val showImagePlaceholders = AppDelegate.instance.config?.showImagePlaceholders ?: true
        val excluded = excludedList ?: emptyList()
        var list = withContext(contextDefault) {
            buildSourceItemsList(
                items,
                expandedSessionSet,
                colorLastTime,
                userAccount,
                excluded,
                showImagePlaceholders
            )
        }
        // An empty result is published directly. A non-empty one goes through the controlled
        // runner, and if updateResult yields null the method returns without publishing.
        if (list.isEmpty()) {
            list = emptyList()
        } else {
            list = controlled.cancelPreviousThenRun {
                updateResult(list)
            } ?: return
        }
        // The sorting flag is passed along with the list for the consumer to use.
        _presentedItems.value = FilterablePresentedItems(list, sorting)
    }


    /**
     * Stores the new state and then rebuilds the list so rows reflect it.
     */
    fun setExpanded(value: Boolean) {
        isExpanded = value
        viewModelScope.launch {
            update()
        }
    }

    internal suspend fun search(text: String, filtered: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> {
        return withContext(contextDefault) {
            filterBySearchText(text, filtered)
        }
    }

    internal fun searchText(model: FilterItemWrapper<SessionSealed>, text: String): Boolean {
        // Matches a substring while ignoring case, so "kot" matches the title "Kotlin basics". A
        // null title never matches.
        return model.item.title?.contains(text, true) ?: false
    }

    fun addToBasket(session: SessionDbModel) {
        viewModelScope.launch {
            addToBasketTask(session)
        }
    }

    /**
     * Toggles the id (present means remove, absent means add) and then rebuilds the list.
     */
    fun changeExpand(item: SessionSealed) {
        viewModelScope.launch {
            synchronized(this@SessionsListViewModel) {
                if (expandedSessionSet.contains(item.id)) {
                    expandedSessionSet.remove(item.id)
                } else {
                    expandedSessionSet.add(item.id)
                }
            }
            update()
        }
    }

    fun changeFavorite(session: SessionDbModel) {
        viewModelScope.launch {
            changeFavoriteTask(session)
        }
    }

    override fun getFiltersList(callback: (FilterDataModel?) -> Unit) {
        AppDelegate.instance.getFilterRepository()?.getSessionFilters(callback)
    }

    /**
     * Reads sourceItems again on every access.
     */
    val isEmptyItemsList: Boolean get() = (sourceItems.isEmpty() == true)

    internal val controlledRecommendationTransformList = ControlledRunner<List<FilterItemWrapper<SessionDbModel>>>()

    /**
     * The count stays null until onListReady reports one.
     */
    private val _itemsCount = MutableStateFlow<Pair<String, Int?>>(Pair(listFragmentClass, null))
    val itemsCount: StateFlow<Pair<String, Int?>> = _itemsCount.asStateFlow()

    private val _isSupplementEnable = MutableStateFlow(!isEmbeddedView)
    val isSupplementEnable: StateFlow<Boolean> = _isSupplementEnable.asStateFlow()

    fun searchMode(inSearchMode: Boolean) {
        viewModelScope.launch {
            // Enabled only outside search mode and when the recommendation source has at least one
            // item; with zero or no recommendations it is false.
            _isSupplementEnable.value = !inSearchMode && (recommendationSourceList?.count() ?: 0) > 0
        }
    }

    fun isExpanded(): Boolean {
        // Non-embedded views always report themselves as expanded.
        return if (isEmbeddedView) isExpanded else true
    }

    override fun onSearchUpdate() {
        viewModelScope.launch {
            // Rebuilds the list with filtering set to false after the search text changes.
            update(filtering = false)
        }
    }

}
