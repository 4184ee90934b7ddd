/*
 * Drives the meetings tab of the schedule. It supplies the meeting days and each day's meetings
 * from the repository, and opens one meeting requested by a deep link or a notification.
 * checkNotification tries a one-shot lookup on the IO context and, if that finds nothing, falls
 * back to startObserveMeeting, which watches the meeting's detail flow while a sync runs. Both
 * paths end in handleSelectedMeeting, which moves the parent's selected date and emits the
 * meeting.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkMeeting
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

class ScheduleMeetingsViewModel(
    parentViewModel: ScheduleSlidingViewModel?
) : ScheduleListViewModel<MeetingDbModel>(parentViewModel) {
    class ViewModelFactory(fragment: Fragment) : ScheduleListViewModel.ViewModelFactory<MeetingDbModel>(fragment) {
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?): ScheduleMeetingsViewModel {
            return ScheduleMeetingsViewModel(parentViewModel)
        }
    }

    /**
     * Holds the running detail-flow observation, so a new request cancels the old one and the
     * collector can stop itself.
     */
    private var jobMeeting: Job? = null

    private val _meetingToShow = MutableLiveData<SingleEventInfo<MeetingDbModel>>()
    val meetingToShow: LiveData<SingleEventInfo<MeetingDbModel>>
        get() {
            return _meetingToShow
        }

    internal fun handleSelectedMeeting(model: MeetingDbModel) {
        // Clearing the notification id first stops a later checkNotification from reopening the
        // same meeting.
        slidingViewModel?.meetingIdFromNotification = null
        slidingViewModel?.apply {
            // Truncation selects the start of the meeting's day, for example 14:30 becomes 00:00
            // on the same date.
            selectDate(model.start.truncatedTo(ChronoUnit.DAYS))
        }
        _meetingToShow.value = SingleEventInfo(model)
        _loader.value = false
    }

    internal fun startObserveMeeting(id: Long?) {
        _loader.value = true
        viewModelScope.launch {
            id?.let {
                jobMeeting?.cancel()
                // Null emissions, when the meeting is not stored yet, are skipped. The first
                // non-null value is shown once.
                jobMeeting = repository?.meetingDetailFlow(it)?.onEach { newModel ->
                    // Stop observing once the meeting has been found
                    newModel?.let {
                        handleSelectedMeeting(newModel)
                        jobMeeting?.cancel()
                        jobMeeting = null
                    }
                }?.launchIn(this)
                // Starts the one-time sync only after the observation is in place, so the result
                // can reach the flow.
                SynchroManagerEvent.startNowOneTime()
            }
        }
    }

    fun checkNotification() {
        val deepLink = AppDelegate.getInstance().getDeepLink() as? DeepLinkMeeting
        if (slidingViewModel?.meetingIdFromNotification != null || deepLink != null) {
            viewModelScope.launch {
                // A deep link's id takes precedence over the notification id.
                val id = deepLink?.meetingId ?: slidingViewModel?.meetingIdFromNotification
                val primaryId = deepLink?.meetingId ?: slidingViewModel?.meetingIdFromNotification
                if (primaryId != null) {
                    if (deepLink != null) {
                        // The deep link is cleared before the lookup, so it is handled only once.
                        AppDelegate.getInstance().setDeepLink(null)
                    }
                    val model = withContext(contextIO) {
                        repository?.meetingById(primaryId)
                    }
                    if (model != null) {
                        handleSelectedMeeting(model)
                        return@launch
                    }
                }
                // Reached when the lookup returns null. startObserveMeeting does nothing further
                // for a null id.
                startObserveMeeting(id)
            }
        }
    }

    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        // Without a repository this returns a flow that completes without emitting. The filters
        // are not used.
        return repository?.meetingsDays() ?: flow { }
    }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<MeetingDbModel>> {
        return repository?.meetingsByDay(day) ?: flow { }
    }
}
