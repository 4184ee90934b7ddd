/*
 * Runs the schedule pager screen: it keeps the tab list, the selected day and the list or calendar
 * view type, and passes ids that came with a notification to the UI as one-shot events. The nested
 * factory reads the host fragment's arguments once and confirms a notification whose id is
 * positive. It then clears those arguments, picks a start page and builds the view model. In init
 * the tab list starts as sessions and favorites, and the meetings tab is inserted or removed each
 * time the account state emits. After that collector is started, the meeting and rating events are
 * posted, the notified session is loaded off the main thread, and a toast is queued for a new
 * meeting.
 */
package com.teldelor.demo.schedule.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.fragments.sliding.SlidingItem
import com.teldelor.demo.fragments.sliding.SlidingViewModel
import com.teldelor.demo.models.config.ScheduleViewType
import com.teldelor.demo.models.config.ShowScheduleTab
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.schedule.SchedulePagerFragment
import com.teldelor.demo.schedule.fragments.ScheduleFavoritesFragment
import com.teldelor.demo.schedule.fragments.ScheduleMeetingsFragment
import com.teldelor.demo.schedule.fragments.ScheduleSessionsFragment
import com.teldelor.demo.synchronization.SynchroManager
import com.teldelor.demo.tools.analytics.AnalyticPage
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.libraries.utils.extension.getLongOptional
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every constructor value comes from the factory; startPosition goes to SlidingViewModel, and time
 * only seeds the selected day.
 */
class ScheduleSlidingViewModel(
    var meetingIdFromNotification: Long?,
    time: ZonedDateTime?,
    var meetingRatingFromNotification: Long?,
    var sessionIdFromNotification: Long?,
    var inviteSessionId: String?,
    startPosition: Int?,
    isNewMeeting: Boolean?
) : SlidingViewModel(startPosition) {

    private val _notificationMeetingId = MutableLiveData<SingleEventInfo<Long>>()
    val notificationMeetingId: LiveData<SingleEventInfo<Long>>
        get() = _notificationMeetingId

    private val _notificationSession = MutableLiveData<SingleEventInfo<SessionDbModel>>()
    val notificationSession:LiveData<SingleEventInfo<SessionDbModel>> = _notificationSession

    private val _notificationMeetingRating = MutableLiveData<SingleEventInfo<Long>>()
    val notificationMeetingRating:LiveData<SingleEventInfo<Long>> = _notificationMeetingRating

    /**
     * The initial type is read from AppDelegate, and swapViewType changes only this flow, not that
     * stored setting.
     */
    private val _viewType = MutableStateFlow(AppDelegate.getInstance().scheduleViewType)
    val viewType: StateFlow<ScheduleViewType> = _viewType.asStateFlow()
    /**
     * With no day in the arguments, the calendar opens on the current date and time.
     */
    private val _selectedDay = MutableStateFlow(time ?: ZonedDateTime.now())

    val selectedDay: StateFlow<ZonedDateTime> = _selectedDay.asStateFlow()

    /**
     * The elementId values 0, 1 and 2 are the same numbers the factory uses as start pages for
     * sessions, meetings and favorites.
     */
    private val sessionsTab
            = SlidingItem(_title = null, fragmentClass = ScheduleSessionsFragment::class.java, page = AnalyticPage.Schedule,
        elementId = 0, titleRes = R.string.all_events)
    internal val meetingsTab
            = SlidingItem(_title = null, fragmentClass = ScheduleMeetingsFragment::class.java, page = AnalyticPage.Schedule,
        elementId = 1, titleRes = R.string.all_appointments)
    private val favoritesTab
            = SlidingItem(_title = null, fragmentClass = ScheduleFavoritesFragment::class.java, page = AnalyticPage.Schedule,
        elementId = 2, titleRes = R.string.my_schedule)
    private val appDelegate = AppDelegate.getInstance()

    private val _toastMessage = MutableLiveData<SingleEventInfo<Int>>()
    val toastMessage: LiveData<SingleEventInfo<Int>> = _toastMessage

    init {
        // The meetings tab is left out until the first account emission decides whether it
        // belongs.
        _slidingItems.value = listOf(sessionsTab, favoritesTab)
        viewModelScope.launch {

            // the meetings tab is shown unless the visitor category hides meetings
            appDelegate.userAccountState.onEach {account ->
                _slidingItems.value = (_slidingItems.value?.toMutableList() ?: mutableListOf()).run{
                    if (account?.visitorCategory?.hideMeetings == true) {
                        if (contains(meetingsTab)) remove(meetingsTab)
                    }
                    else {
                        if(!contains(meetingsTab)) add(1, meetingsTab)
                    }
                    this
                }
            }.launchIn(this)

            meetingIdFromNotification?.let {
                _notificationMeetingId.value = SingleEventInfo(it)
            }
            meetingRatingFromNotification?.let {
                _notificationMeetingRating.value = SingleEventInfo(it)
            }

            Log.d(TAG, "sessionIdFromNotification: $sessionIdFromNotification")
            // The database lookup runs on Dispatchers.IO, and the result is set back on
            // viewModelScope's main dispatcher. A null repository or an unknown id posts no event.
            sessionIdFromNotification?.let { sessionId ->
                withContext(Dispatchers.IO) {
                    AppDelegate.getInstance().dbRepository?.sessionById(sessionId)
                }?.let {
                    Log.d(TAG, "session: $it")
                    _notificationSession.value = SingleEventInfo(it)
                }
            }
            // A null or false flag queues no toast.
            if (isNewMeeting == true) {
                _toastMessage.value = SingleEventInfo(R.string.schedule_meeting_requested)
            }
        }

    }

    fun selectDate(date: ZonedDateTime) {
        viewModelScope.launch {
            _selectedDay.value = date
        }
    }

    /**
     * The when covers both enum values, so each call flips List to Calendar or Calendar to List.
     */
    fun swapViewType() {
        viewModelScope.launch {

            val valuePrev = viewType.value
            val valueNew = when(valuePrev) {
                ScheduleViewType.List -> ScheduleViewType.Calendar
                ScheduleViewType.Calendar -> ScheduleViewType.List
            }
            _viewType.value = valueNew
        }
    }

    companion object {
        private val TAG = ScheduleSlidingViewModel::class.java.simpleName
    }

    /**
     * The fragment is held only until create runs, so the factory does not keep the fragment
     * alive.
     */
    class ViewModelFactory (
        private var fragment: SchedulePagerFragment?
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {

            val meetingId = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_MEETING)
            val sessionId = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_SESSION)
            var meetingDay = fragment?.arguments?.getSerializable(SchedulePagerFragment.ARG_MEETING_DAY) as? ZonedDateTime
            Log.d(TAG, "meetingDay: $meetingDay")
            val meetingRating = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_MEETING_RATING)
            // Bundle.getBoolean gives false for a missing key, so this is null only when there is
            // no fragment or no arguments.
            val isNewMeeting = fragment?.arguments?.getBoolean(SchedulePagerFragment.ARG_MEETING_NEW)

            fragment?.arguments?.let { args ->
                (args.getInt(SchedulePagerFragment.ARG_NOTIFICATION_ID)).let {
                    if(it > 0) {
                        SynchroManager.confirmNotificationReaded(
                            it,
                            AppDelegate.getInstance().event?.id,
                            AppDelegate.getInstance().userId
                        )
                    }
                }
            }
            val inviteSessionId = fragment?.arguments?.getString(SchedulePagerFragment.ARG_INVITE_SESSION)

            val tabIndex = fragment?.arguments?.getLongOptional(SchedulePagerFragment.ARG_SCHEDULE)

            // Clearing the arguments and dropping the fragment make a second create on this
            // factory build a view model with every value null.
            fragment?.arguments?.clear()
            fragment = null

            // The first matching case wins. For example, with tabIndex null and meetingId 5 the
            // start page is 1. With no tab, meeting or day, the common setting decides, and a null
            // setting passes null to SlidingViewModel.
            val startPage =
                if (tabIndex == 0L) {
                    2  // favorite
                }
                else if (meetingId != null || meetingDay != null) {
                    1 // meeting tab
                }
                else when(AppDelegate.getInstance().commonSettings.myScheduleTabShow) {
                    ShowScheduleTab.MyScheduleTab -> 2
                    ShowScheduleTab.MeetingsTab -> 1
                    ShowScheduleTab.SessionsTab -> 0
                    null -> null
                }

            ScheduleSlidingViewModel(
                meetingId,
                meetingDay,
                meetingRating,
                sessionId,
                inviteSessionId,
                startPage,
                isNewMeeting
            )
                .also { vm ->
                    if (modelClass.isAssignableFrom(ScheduleSlidingViewModel::class.java)) {
                        return vm as T
                    }
                }

            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
