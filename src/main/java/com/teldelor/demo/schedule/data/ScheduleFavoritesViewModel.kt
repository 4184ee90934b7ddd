package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.FilterItemWrapper
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.filterable.manager.FilterDataModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.common.SessionCategoryEntity
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.SessionSealed
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for the Schedule.
 * Displays sessions marked as favorites.
 */
class ScheduleFavoritesViewModel(slidingViewModel: ScheduleSlidingViewModel?) : ScheduleListViewModel<SessionSealed>(slidingViewModel) {

    //
    // Tracks count: 1 if the visitor category hides meetings, otherwise 2
    //
    private val _tracksCount: MutableStateFlow<Int> = MutableStateFlow(1)
    /**
     * Stays 1 until the account flow first emits.
     */
    val tracksCount = _tracksCount.asStateFlow()

    //
    // Meeting to show, opened from a notification
    //
    private val _meetingToShow = MutableLiveData<SingleEventInfo<MeetingDbModel>?>()
    val meetingToShow: LiveData<SingleEventInfo<MeetingDbModel>?>
        get() = _meetingToShow

    init {
        viewModelScope.launch {
            AppDelegate.getInstance().userAccountState.onEach {
                val visitorCategory: Boolean = it?.visitorCategory?.hideMeetings ?: false
                // A null account or category counts as not hiding meetings, which gives 2 tracks.
                _tracksCount.value = if (visitorCategory) 1 else 2
                // Rebuilds the list on every account emission so it matches the new track count.
                update()
            }.launchIn(this)
        }
    }

    //region Parent / child interaction

    /**
     * Check if meeting is triggered from a notification
     * If the notification meeting ID does not exist, method returns. No-op.
     */
    fun checkNotification() {
        // return if meeting ID does not exist
        if (slidingViewModel?.meetingIdFromNotification == null) return

        viewModelScope.launch {

            slidingViewModel?.let { parentViewModel ->

                val meeting = parentViewModel.meetingIdFromNotification?.let { meetingId ->
                    // continue only if meeting ID exists and meeting is fetched successfully
                    withContext(contextIO) {
                        // Runs on contextIO; the assignments below resume on the viewModelScope
                        // dispatcher, so LiveData is set from the main thread.
                        repository?.meetingById(meetingId)
                    }
                } ?: return@launch

                // Cleared only after the meeting loads, so a failed or null lookup leaves the ID
                // in place for a later call to retry.
                slidingViewModel?.meetingIdFromNotification = null

                // Select date tab
                slidingViewModel?.selectDate(meeting.start.truncatedTo(ChronoUnit.DAYS))

                // Show meeting
                _meetingToShow.value = SingleEventInfo(meeting)
            }
        }
    }

    //endregion

    //region Filter interaction

    /**
     * Retrieves filter data model for the user
     * @return [FilterDataModel] null for favorites
     */
    override fun getFiltersList(callback: (FilterDataModel?) -> Unit) = callback(null)

    /**
     * Retrieves favorite session days flow
     * @param filters list of already selected filters
     * @return session days i.e [Flow] with [List] of days
     */
    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        // Selected filters are ignored. Without a repository the empty flow completes without
        // emitting, so no days are shown.
        return repository?.favoriteSessionDays(AppDelegate.getInstance().userId) ?: flow {  }
    }

    /**
     * Retrieves flow of favorite sessions and meetings for the given day
     * @param day start of the day for which you want to fetch sessions
     * @return session and meeting items
     */
    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionSealed>> {
        // Without a repository nothing is emitted, not even null.
        return repository?.favoriteSessionMeetingsForDay(day) ?: flow {  }
    }

    /**
     * Retrieves list of session tracks
     * @param list list of sessions used to retrieve tracks from
     * @return null for favorites
     */
    override suspend fun tracks(list: List<FilterItemWrapper<SessionSealed>>): List<SessionCategoryEntity>? {
        // Favorites are never grouped by track.
        return null
    }

    //endregion

    class ViewModelFactory(fragment: Fragment) : ScheduleListViewModel.ViewModelFactory<SessionSealed>(fragment) {
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?) = ScheduleFavoritesViewModel(parentViewModel)
    }
}
