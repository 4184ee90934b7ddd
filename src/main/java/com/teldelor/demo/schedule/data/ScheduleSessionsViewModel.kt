/*
 * Supplies the schedule list with session data. The day list and each day's sessions come as
 * repository flows, narrowed by the signed-in user's account id and kinds. On creation it takes
 * the parent's invite session id, loads that session off the main thread, makes it a favorite if
 * needed and emits it once through inviteSession.
 */
package com.teldelor.demo.schedule.data

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.filterable.filterselection.FilterModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScheduleSessionsViewModel(
    parentViewModel: ScheduleSlidingViewModel?
) : ScheduleListViewModel<SessionDbModel>(parentViewModel) {
    /**
     * Builds this view model through the base factory and passes on the parent view model, which
     * may be null.
     */
    class ViewModelFactory(fragment: Fragment) : ScheduleListViewModel.ViewModelFactory<SessionDbModel>(fragment) {
        override fun initViewModel(parentViewModel: ScheduleSlidingViewModel?) = ScheduleSessionsViewModel(parentViewModel)
    }

    private val _inviteSession = MutableLiveData<SingleEventInfo<SessionDbModel>>()
    val inviteSession: LiveData<SingleEventInfo<SessionDbModel>> = _inviteSession

    init {
        // An invited session is marked as favorite and published once
        viewModelScope.launch {
            parentViewModel?.inviteSessionId?.let { uid ->
                val sessionModel = withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher; the result comes back to viewModelScope's main
                    // dispatcher, where LiveData can be set.
                    repository?.sessionByUId(uid)
                }
                sessionModel?.let {
                    if (!it.isFavorite) {
                        // The guard makes the new value always true; the completion callback is
                        // ignored.
                        it.changeFavorite(
                            !it.isFavorite,
                            AppDelegate.instance.updateRepository
                        ) { _, _ -> }
                    }
                    _inviteSession.value = SingleEventInfo(it)
                }
            }
        }
    }

    override fun sessionDays(filters: Map<Int, Set<FilterModel>>): Flow<List<Long>> {
        // With no signed-in user, null replaces the account pair; with no repository, a flow that
        // emits nothing is returned.
        return repository?.sessionDates(
            filters,
            null,
            AppDelegate.instance.user?.let { user -> user.accountId to user.account?.kinds },
            null,
            null
        ) ?: flow { }
    }

    override fun sessionsListFlowForDay(day: ZonedDateTime): Flow<List<SessionDbModel>> {
        // A time of 14:30 becomes midnight that day and end becomes the next midnight; plusDays
        // keeps local time, so a daylight-saving day spans 23 or 25 hours.
        val start = day.truncatedTo(ChronoUnit.DAYS)
        val end = start.plusDays(1)
        return repository?.sessionsByDay(
            start.toInstant().epochSecond,
            end.toInstant().epochSecond,
            null,
            null,
            AppDelegate.instance.user?.let { user -> user.accountId to user.account?.kinds },
            null,
            null
        ) ?: flow { }
    }
}
