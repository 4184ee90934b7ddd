/*
 * Shows on-demand sessions as a list that is filtered, searched by title and sorted, and publishes
 * each result to presentedItems. startRequestDataSession must run first; the factory calls it
 * before returning the model. It subscribes to color, account, selected-filter and reference-time
 * flows. Each reference time restarts a repository sessions query, whose results go through
 * update(), which recolors, refilters and searches only as its flags require. The day-based list
 * methods throw, because this list has no days.
 */
package com.teldelor.demo.session.list

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.FilterablePresentedItems
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.SessionTypeEntity
import com.teldelor.demo.tools.db.entity.common.TagSessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import com.teldelor.demo.tools.db.entity.helpers.SessionTrack
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.extension.getLongOptional
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OnDemandListViewModel(val fromSpeaker: Long?, val fromSession: Long?, preFilters: List<QueryFilter>?) : SessionsViewModel(preFilters?.toMutableList(), false) {
    companion object {
        internal val TAG = OnDemandListViewModel::class.java.simpleName
    }

    /**
     * Only one timer is live at a time: it is cancelled before being replaced and again in
     * onCleared.
     */
    internal var countDownTimer: CountDownTimer? = null

    /**
     * Holds the collection of the current sessions flow, so a new reference time can cancel the
     * old query before starting another.
     */
    private var sessionsJob: Job? = null

    override suspend fun tracksFlow(): Flow<List<SessionTrack>>? {
        // Gives the last second of today in the system zone: at 14:30 on day D, plusDays(1) gives
        // D+1 14:30, truncation gives D+1 00:00, and minus one second gives D 23:59:59 as epoch
        // seconds.
        val from = with(ZonedDateTime.now().plusDays(1).truncatedTo(ChronoUnit.DAYS)) {
            this.toInstant().epochSecond - 1
        }
        return repository?.onDemandSessionTracks(from, SessionOnlineType.OnDemand.id)
    }

    private val _presentedItems = MutableLiveData<FilterablePresentedItems<SessionSealed>>()
    val presentedItems: LiveData<FilterablePresentedItems<SessionSealed>>
        get() = _presentedItems
    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>>
        get() = _errorMessage

    fun isEmptyItemsList() = sourceItems.isEmpty()

    /**
     * This and sessionsListFlowForDay throw on any call, so nothing may route this list through
     * the day-based paths.
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> =
        throw IllegalStateException("Wrong call sessionsDays() in OnDemandListViewModel")

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>> =
        throw IllegalStateException("Wrong call sessionsListFlowForDay() in OnDemandListViewModel")

    /**
     * Result of the last filter pass, kept so that a search-only update can reuse it without
     * filtering again.
     */
    internal var filteredItems = listOf<FilterItemWrapper<SessionSealed>>()

    /**
     * A non-null items replaces sourceItems, while null reuses the stored list. An empty list
     * clears filteredItems and presents nothing. Otherwise colors are recomputed first when asked.
     * Filtering reruns whenever colors change, because recoloring replaces sourceItems. The
     * presented list is whatever the search returns through controlled.cancelPreviousThenRun.
     */
    override suspend fun update(items: List<FilterItemWrapper<SessionSealed>>?, filtering: Boolean, sorting: Boolean, updateColors: Boolean) {
        val currentItems = items?.let {
            sourceItems = it
            it
        } ?: sourceItems
        val presentList = if (currentItems.isEmpty()) {
            synchronized(this) {
                filteredItems = listOf()
                filteredItems
            }
        } else {
            if (updateColors) {
                sourceItems = withContext(contextDefault) { coloredItems(currentItems, colorLastTime, userAccount) }
            }
            if (filtering || updateColors) {
                val filters = channelSelectedFilters.value
                filteredItems = withContext(contextDefault) { filterSourceItems(filters) }
            }
            controlled.cancelPreviousThenRun {
                search(searchText.orEmpty(), filteredItems)
            }
        }
        // Only the sorting flag is passed on here; the list itself already comes sorted ascending
        // from search.
        _presentedItems.value = FilterablePresentedItems(presentList, sorting)
    }

    override suspend fun updateSelectedDay(time: ZonedDateTime) {
        // debug message, built but not logged
        "selectDate(date: $time)"
        selectedDay = time
    }

    /**
     * Reference time in the event zone. Each value emitted starts a new sessions query through the
     * subscription in startRequestDataSession.
     */
    private val channelNearestTime = MutableStateFlow(ZonedDateTime.now(AppDelegate.getInstance().eventZoneId))

    /**
     * Orders by start, then start again, then end, then id. With compareBy, a null start or end
     * sorts before any value.
     */
    internal val sortingSelectorAscending =
        compareBy<FilterItemWrapper<SessionSealed>> { it.item.start?.toEpochSecond() }
            .thenBy { it.item.start?.toEpochSecond() }
            .thenBy { it.item.end?.toEpochSecond() }
            .thenBy { it.item.id }

    private val sortingSelectorDescending =
        compareByDescending<FilterItemWrapper<SessionSealed>> { it.item.start?.toEpochSecond() }
            .thenByDescending { it.item.start?.toEpochSecond() }
            .thenByDescending { it.item.end?.toEpochSecond() }
            .thenByDescending { it.item.id }

    /**
     * Case-insensitive substring match on the title. A null title never matches, and empty text
     * matches every non-null title.
     */
    internal fun searchText(item: FilterItemWrapper<SessionSealed>, text: String) = item.item.title?.contains(text, true) ?: false

    internal fun startCountDownTimer(time: ZonedDateTime) {
        viewModelScope.launch {
            // Seconds left until the given time, clamped at zero. A time 90 s ahead gives a 90000
            // ms timer ticking each second. A time already past gives zero, so the timer finishes
            // almost at once.
            val fullTimer = maxOf(time.toEpochSecond() - System.currentTimeMillis() / 1000, 0L)
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(fullTimer * 1000, 1000) {
                override fun onFinish() {
                    this@OnDemandListViewModel.onFinishTimer()
                }

                override fun onTick(millisUntilFinished: Long) {
                }
            }.start()
        }
    }

    /**
     * Pushing the current time into channelNearestTime makes restartSessionsRequest query again
     * from that moment.
     */
    internal fun onFinishTimer() {
        viewModelScope.launch {
            countDownTimer?.cancel()
            channelNearestTime.value = ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)
        }
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * filtering = false reuses filteredItems, so a changed search text only reruns the title match
     * and the sort.
     */
    override fun onSearchUpdate() {
        viewModelScope.launch {
            update(filtering = false)
        }
    }

    override suspend fun onColorSourceUpdate(needUpdate: Boolean) {
        if (needUpdate) {
            update(updateColors = true)
        }
    }

    internal suspend fun search(text: String, filtered: List<FilterItemWrapper<SessionSealed>>): List<FilterItemWrapper<SessionSealed>> =
        withContext(contextDefault) {
            filtered
                .filter { item -> searchText(item, text) }
                .sortedWith(sortingSelectorAscending)
        }

    override suspend fun updatePresentData() {
        update()
    }

    override fun getFiltersList(callback: (FilterDataModel?) -> Unit) {
        AppDelegate.getInstance().getFilterRepository()?.getOnDemandFilters(callback)
    }

    override suspend fun dayToSelect(days: List<ZonedDateTime>): ZonedDateTime? {
        // The session lookup runs on the IO context and only when fromSession is set. An already
        // selected day still takes precedence over it.
        val fromSessionDB = withContext(contextIO) { fromSession?.let { repository?.sessionById(it) } }
        return selectedDay ?: fromSessionDB?.session?.start?.truncatedTo(ChronoUnit.DAYS)
    }

    override fun startRequestDataSession() {
        // The preset filters are checked before the subscriptions start, so the first filter
        // emission already sees them. Each launchIn(this) ties its collection to this coroutine,
        // giving it the same scope and error handler.
        viewModelScope.launch(Dispatchers.Main + errorHandler) {
            EspressoIdlingResource.increment()
            val list = withContext(contextDefault) { preFilterModels() } ?: listOf()
            setCheckedFiltersSuspend(list)
            listReady = false
            AppDelegate.getInstance().colorTimeSignature
                    .onEach { update(updateColors = true) }.launchIn(this)
            AppDelegate.getInstance().userAccountState
                    .onEach { update(updateColors = true) }.launchIn(this)
            channelSelectedFilters
                    .onEach { update(filtering = true) }.launchIn(this)
            channelNearestTime
                    .onEach { restartSessionsRequest(it.toEpochSecond()) }.launchIn(this)
        }
    }

    override suspend fun tagsFlow(): Flow<List<TagSessionEntity>>? = repository?.sessionTags()

    override suspend fun typesFlow(): Flow<List<SessionTypeEntity>>? = repository?.sessionTypes()

    /**
     * Start and end day are the same reference second. Each emission is wrapped and passed to
     * update() as new items, replacing sourceItems.
     */
    internal fun restartSessionsRequest(seconds: Long) {
        viewModelScope.launch {
            // Cancelling the previous job first means results from an older reference time can no
            // longer call update().
            sessionsJob?.cancel()
            sessionsJob = repository?.sessionsByDay(
                    startDay = seconds,
                    endDay = seconds,
                    filters = null,
                    filterBySpeakerAccount = null,
                    userAccount = AppDelegate.getInstance().user?.let { user -> user.accountId to user.account?.kinds },
                    excludeOnlineType = null,
                    includeOnlineType = SessionOnlineType.OnDemand)
                    ?.onEach { sessions -> update(sessions.map { FilterItemWrapper(it) }) }
                    ?.launchIn(this)
        }
    }

    /**
     * The fragment reference is kept only until the first create call and is then set to null.
     */
    class ViewModelFactory(fr: OnDemandListFragment) : ViewModelProvider.Factory {
        private var fragment: OnDemandListFragment? = fr

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val query = fragment?.arguments?.getParcelableArrayList<QueryFilter>("query")
            // Removing the query after reading it means later reads of these arguments no longer
            // see the preset filters.
            fragment?.arguments?.remove("query")
            val speaker = fragment?.arguments?.getLongOptional(SessionsListFragment.TAG_ARGUMENT_SPEAKER)
            val session = fragment?.arguments?.getLongOptional(SessionsListFragment.ARG_FROM_SESSION)
            val model = OnDemandListViewModel(speaker, session, query)
            fragment = null
            // Loading starts before the class check, so the model is already running even when
            // create then throws.
            model.startRequestDataSession()
            if (!modelClass.isAssignableFrom(OnDemandListViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }
}
