/*
 * Builds the tab list for a session pager (sessions, on-demand sessions and, unless disabled in
 * settings, speakers) and keeps it current from database flows. The on-demand tab appears only
 * while some on-demand session is live at a reference time. A countdown timer moves that reference
 * time forward whenever the live set next changes. Incoming filters and a page code go to the
 * matching tab once and are then cleared. A session resolved from a hybrid deep link or a
 * notification id is posted as a single event for the screen to open.
 */
package com.teldelor.demo.session

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.session.list.OnDemandListFragment
import com.teldelor.demo.session.list.SessionsListFragment
import com.teldelor.demo.session.list.SpeakersListFragment
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.utils.links.QueryFilter
import com.teldelor.libraries.utils.ControlledRunner
import com.teldelor.libraries.utils.extension.bundleOf
import com.teldelor.libraries.utils.extension.bundleTo
import com.teldelor.libraries.utils.extension.getIntOptional
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.set
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.ZonedDateTime

class SessionPagerViewModel(
    page: Int?,
    showSessionDay: String?,
    showOnDemandId: Long?,
    showSpeakerProfile: String?,
    showModeratorProfile: String?,
    filters: ArrayList<QueryFilter>?,
    hybridDeepLink: DeepLinkHybrid?,
    sessionIdFromNotification: Long?
) : SlidingViewModel(page) {

    /**
     * At most one timer is kept. Each start cancels the previous one, and onCleared cancels it,
     * because a CountDownTimer is not cancelled with viewModelScope.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Holds the current on-demand flow collection, so a restart cancels the old collector before
     * starting a new one.
     */
    private var onDemandSessionsJob: Job? = null

    /**
     * page and filters are a one-shot hand-off. The first tab whose page code matches (100
     * sessions, 1 on-demand, 2 speakers) copies filters under "query", and both are then nulled so
     * later list rebuilds do not reapply them.
     */
    internal var page: Int? = page
    internal var filters: ArrayList<QueryFilter>? = filters
    private var sourceItems: List<SlidingItem>? = null
    private val sessionTab = SlidingItem(null, SessionsListFragment::class.java, Bundle(), AnalyticPage.EventsList, 100, R.string.events)
    internal val onDemandTab = SlidingItem(null, OnDemandListFragment::class.java, Bundle(), AnalyticPage.OnDemandSessionsList, 200, R.string.ondemand_sessions)
    /**
     * The speakers bundle gets the filters at construction whatever the page is. The page == 2
     * branch later overwrites that "query" entry.
     */
    internal val speakersTab = SlidingItem(null, SpeakersListFragment::class.java, bundleOf(
        "query" bundleTo this.filters,
        SpeakersListFragment.TAG_SHOW_PROFILE_SPEAKER bundleTo showSpeakerProfile,
        SpeakersListFragment.TAG_SHOW_PROFILE_MODERATOR bundleTo showModeratorProfile), AnalyticPage.SpeakersList, 300, R.string.speakers)

    /**
     * Each new value restarts the on-demand query at that time. Because a StateFlow has an initial
     * value, collection starts at once with the construction time.
     */
    private val channelNearestTime = MutableStateFlow<ZonedDateTime>(ZonedDateTime.now(AppDelegate.instance.eventZoneId))
    private val controlled = ControlledRunner<List<SlidingItem>>()
    /**
     * Written by the deep-link and notification lookups in init, and read through
     * sessionToShowProfile.
     */
    internal val _sessionToShowProfile = MutableLiveData<SingleEventInfo<Pair<DeepLinkHybrid?, SessionDbModel>>>()
    val sessionToShowProfile = this._sessionToShowProfile as LiveData<SingleEventInfo<Pair<DeepLinkHybrid?, SessionDbModel>>>

    /**
     * Read once, so a settings change after construction does not add or drop the speakers tab.
     */
    private val enableSpeakersList = !AppDelegate.instance.commonSettings.hideSpeakerTab


    init {
        Log.d(TAG, "#filters: $filters")

        // The two lookups run one after the other in the same coroutine. If both find a session,
        // the notification session is posted second. If dbRepository is null or no row matches,
        // nothing is posted.
        viewModelScope.launch {
            hybridDeepLink?.let {
                withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.sessionByUId(it.uid)
                }?.let { session ->
                    hybridDeepLink.title = session.title
                    _sessionToShowProfile.value = SingleEventInfo(Pair(hybridDeepLink, session))
                }
            }

            Log.d(TAG, "sessionIdFromNotification: $sessionIdFromNotification")

            sessionIdFromNotification?.let { sessionId ->
                withContext(Dispatchers.IO) {
                    AppDelegate.instance.dbRepository?.sessionById(sessionId)
                }?.let { session ->
                    Log.d(TAG, "session: $session")
                    _sessionToShowProfile.value = SingleEventInfo(Pair(null, session))
                }
            }
        }

        standardInit(showSessionDay, hybridDeepLink)
    }

    private fun standardInit(showSessionDay: String?, hybridDeepLink: DeepLinkHybrid?) {

        viewModelScope.launch {

            // Only page 100 routes the day, the filters and the deep link into the sessions tab.
            // Pages 1 and 2 stay pending until their tab is first added.
            if (page == 100) {
                sessionTab.bundle?.set(SessionsListFragment.TAG_SESSION_DAY, showSessionDay)
                sessionTab.bundle?.set("query", filters)
                sessionTab.bundle?.set(SessionsListFragment.TAG_DEEPLINK_HYBRID, hybridDeepLink)
                filters = null
                page = null
            }

            // The list must be set before the collectors start, because each collector skips its
            // update while _slidingItems has no value.
            _slidingItems.value = listOfNotNull(sessionTab, onDemandTab, if (enableSpeakersList) speakersTab else null)
            Log.d(TAG, "update items list: ${_slidingItems.value?.size}")

            // Collection runs in this coroutine's scope, so it stops when viewModelScope is
            // cleared.
            channelNearestTime.onEach { nearestTime ->
                Log.d(TAG, "channelNearestTime: $nearestTime")
                restartOnDemandSessionsRequest(nearestTime)
            }.launchIn(this)

            // A snapshot taken once. Later changes to the scanned accounts do not re-query the
            // speakers.
            val accountIds = AppDelegate.instance.scannedListManager?.scannedAccountIdListStateFlow?.value ?: emptyList()

            if (enableSpeakersList) {
                AppDelegate.instance.dbRepository?.allSpeakers(AppDelegate.instance.config, accountIds)
                    ?.onEach { speakers ->
                        _slidingItems.value?.let {
                            val newItems = it.toMutableList()
                            val currentEnabled = it.contains(speakersTab)
                            // An empty result removes the tab and a non-empty one appends it at
                            // the end. If the tab is already in the required state, the list is
                            // still reassigned, just unchanged.
                            if (speakers.isEmpty()) {
                                if (currentEnabled) newItems.remove(speakersTab)
                            } else {
                                if (!currentEnabled) {
                                    if (this@SessionPagerViewModel.filters != null && page == 2) {
                                        speakersTab.bundle?.set("query", this@SessionPagerViewModel.filters)
                                        this@SessionPagerViewModel.filters = null
                                        page = null
                                    }
                                    newItems.add(speakersTab)
                                }
                            }

                            _slidingItems.value = newItems
                            Log.d(TAG, "update items list: ${_slidingItems.value?.size}")
                        }
                    }?.launchIn(this)
                }
        }
    }

    private fun extendedInit(showSessionDay: String?, filters: ArrayList<QueryFilter>?) {

        viewModelScope.launch {

            val countSessionsOnDemand = withContext(Dispatchers.IO) {
                val currentTime = ZonedDateTime.now(AppDelegate.instance.eventZoneId)
                AppDelegate.instance.dbRepository?.sessionsOnDemand()?.filter { it.start <= currentTime && it.end >= currentTime }?.let {
                    it.minOfOrNull { s -> s.end }?.let { startCountDownTimer(it) }
                    it.count()
                }
            } ?: 0

            val countSpeakers = withContext(Dispatchers.IO) {
                AppDelegate.instance.dbRepository?.speakersCount()
            } ?: 0

            sessionTab.bundle?.set(SessionsListFragment.TAG_SESSION_DAY, showSessionDay)
            val newItems = mutableListOf(sessionTab)
            if (countSessionsOnDemand > 0) {
                newItems.add(onDemandTab)
            }
            if (countSpeakers > 0 && enableSpeakersList) {
                newItems.add(speakersTab)
            }

            _slidingItems.value = newItems
        }
    }

    /**
     * Called by the timer's onFinish. A fresh "now" on channelNearestTime re-runs
     * restartOnDemandSessionsRequest, which also schedules the next timer.
     */
    internal fun onFinishTimer() {
        viewModelScope.launch {
            countDownTimer?.cancel()
            channelNearestTime.value = ZonedDateTime.now(AppDelegate.instance.eventZoneId)
        }
    }

    internal fun restartOnDemandSessionsRequest(nearestTime: ZonedDateTime) {
        viewModelScope.launch {

            onDemandSessionsJob?.cancel()

            // If dbRepository is null, the job becomes null and the tab list is left as it is.
            onDemandSessionsJob = AppDelegate.instance.dbRepository?.sessionsOnDemandFlow()?.onEach { sessions ->
                val countSessionsOnDemand = withContext(Dispatchers.Default) {
                    // A session counts as live when nearestTime falls within its start and end,
                    // inclusive; the earliest end among them, or the earliest later start, is when
                    // the set next changes.
                    sessions.filter { it.start <= nearestTime && it.end >= nearestTime }.let {
                        (it.map { s -> s.end } + sessions.filter { s -> s.start > nearestTime }.map { s -> s.start }).minOrNull()?.let { time ->
                            Log.d(TAG, "minimum end time: $time")
                            // startCountDownTimer launches on viewModelScope, so the timer is
                            // created there even though this runs on Dispatchers.Default. For
                            // example, with A 9:00–11:00, B 12:00–13:00 and nearestTime 10:00, A
                            // is live, the candidates are 11:00 and 12:00, and the timer targets
                            // 11:00.
                            startCountDownTimer(time)
                            time
                        }
                        // The block's result is only the live count (1 in the example). The time
                        // returned by the inner let is discarded.
                        it.count()
                    }
                }

                _slidingItems.value?.let {
                    val newItems = it.toMutableList()
                    val currentEnabled = it.contains(onDemandTab)
                    if (countSessionsOnDemand == 0) {
                        if (currentEnabled) newItems.remove(onDemandTab)
                    } else {
                        if (!currentEnabled) {
                            // Page 1 means the pending filters belong to the on-demand tab.
                            if (filters != null && page == 1) {
                                onDemandTab.bundle?.set("query", filters)
                                filters = null
                                page = null
                            }
                            // Index 1 places the on-demand tab right after the sessions tab, which
                            // standardInit always puts first.
                            newItems.add(1, onDemandTab)
                        }
                    }

                    _slidingItems.value = newItems
                    Log.d(TAG, "update items list: ${_slidingItems.value?.size}")
                }
            }?.launchIn(this)
        }
    }

    /**
     * Example: nearestEndTime 10:00:05 and now 10:00:00 gives 5000 + 1000 = 6000 ms. onTick is
     * empty, so the one-second interval only matters for the platform's own ticking.
     */
    internal fun startCountDownTimer(nearestEndTime: ZonedDateTime) {
        viewModelScope.launch {

            countDownTimer?.cancel()
            // fires one second after the nearest end time has passed
            var endTimeMillisec = nearestEndTime.toInstant().toEpochMilli() - System.currentTimeMillis() + 1000
            // A target more than a second in the past starts no timer, and any earlier timer stays
            // cancelled.
            if (endTimeMillisec > 0) {
                countDownTimer = object : CountDownTimer(endTimeMillisec, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        this@SessionPagerViewModel.onFinishTimer()
                    }
                }
                Log.d(TAG, "countDownTimer.start, time: $endTimeMillisec")
                countDownTimer?.start()
            }
        }
    }

    /**
     * Coroutines in viewModelScope are cancelled by the framework, but the timer is not. Without
     * this, onFinish could still reach onFinishTimer after clearing.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * arguments is a var so it can be nulled after the first create. Any later create call on the
     * same factory builds a model with all inputs null.
     */
    class ViewModelFactory(private var arguments: Bundle?) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val filters = arguments?.getParcelableArrayList<QueryFilter>("query")
            val page = arguments?.getIntOptional("initial page")
            // A notification id above zero is reported as read through SynchroManager while the
            // model is built. Zero or a missing id sends nothing.
            arguments?.getIntOptional(SessionPagerFragment.ARG_NOTIFICATION_ID)?.takeIf { it > 0 }?.run {
                SynchroManager.confirmNotificationReaded(this, AppDelegate.instance.event?.id, AppDelegate.instance.userId)
            }
            val sessionId: Long? = arguments?.getLongOptional(SessionPagerFragment.TAG_SHOW_SESSION)
            val showSessionsDay = arguments?.getString(SessionPagerFragment.TAG_SHOW_SESSIONS_DAY)
            val speakerName = arguments?.getString(SessionPagerFragment.TAG_SHOW_SPEAKER)
            val moderatorName = arguments?.getString(SessionPagerFragment.TAG_SHOW_MODERATOR)
            val onDemandId = null
            val hybridDeeplink = arguments?.getParcelable<DeepLinkHybrid>(SessionPagerFragment.TAG_HYBRID_DEEPLINK)

            Log.d(TAG, "sessionId: $sessionId, sessionDay: $showSessionsDay, speakerName: $speakerName, moderatorName: $moderatorName, hybridDeeplink: $hybridDeeplink")

            arguments = null
            val model = SessionPagerViewModel(page, showSessionsDay, onDemandId, speakerName, moderatorName, filters, hybridDeeplink, sessionId)
            // The model is already built (and any notification already confirmed) before a class
            // mismatch throws.
            if (!modelClass.isAssignableFrom(SessionPagerViewModel::class.java)) {
                throw IllegalArgumentException("ViewModel Not Found")
            }
            return model as T
        }
    }

    companion object {
        /**
         * Log tag shared by the view model and its factory.
         */
        internal val TAG: String = SessionPagerViewModel::class.java.simpleName
    }

}
