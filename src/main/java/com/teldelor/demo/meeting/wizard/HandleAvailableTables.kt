/*
 * Loads local records for the server's free tables, refreshes the table list and moves on to the
 * tables step; every exit path lowers progress by one.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.R
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MeetingWizardViewModel.handleAvailableTables(list: List<ApiMeetingRepository.TableResponseItem>?) {
    // Null or empty means there are no free tables, so an error message replaces navigation.
    if (list.isNullOrEmpty()) {
        progress -= 1
        _actionState.value = MeetingActionContainer.ErrorMessage(R.string.meeting_wizard_no_free_tables, null)
    } else {
        val idList = withContext(Dispatchers.Default) {
            list.map { it.id }
        }
        tablesListSource = withContext(Dispatchers.IO) {
            repository?.tablesByList(idList)
        } ?: run {
            progress -= 1
            return
        }
        updateTablesList()
        _nextActionFragment.value = SingleEventInfo(R.id.action_meetingWizard_Schedule_to_Tables)
        progress -= 1
    }
}
