package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.meeting.wizard.container.DayContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

class MeetingWizardViewModel : ObservableViewModel() {

    private var selectedGuestSourceList: List<Account>? = null
    private var selectedHostSourceList: List<Account>? = null
    private var timeListSource: List<AvailableTimeHelper.TimeHourContainer>? = null

    /**
     * Must be assigned before any handler posts to it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _actionState: MutableStateFlow<MeetingActionContainer>

    /**
     * Set at construction, so updateColors ignores any timestamp at or before the moment this view
     * model was created.
     */
    private var colorTime: Long = System.currentTimeMillis()

    private val daysControlled = ControlledRunner<Pair<List<DayContainer>?, List<AvailableTimeHelper.TimeHourContainer>>>()
    private val _daysList = MutableLiveData<List<DayContainer>>()

    private val contentControlled = ControlledRunner<List<ContentContainer>>()
    private val _otherContentsList = MutableLiveData<List<ContentContainer>>()

    private suspend fun guests(): List<Long> {
        return withContext(Dispatchers.Default) {
            // A HashSet drops duplicate account ids. A null selection gives an empty list, and the
            // result keeps no input order.
            HashSet<Long>().let { id ->
                id.addAll(selectedGuestSourceList?.map { it.accountId } ?: listOf())
                id.toList()
            }
        }
    }

    private fun handleAvailableTables(items: List<ApiMeetingRepository.TableResponseItem>) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            loadAvailableTables(items, this@MeetingWizardViewModel)
        }
    }

    private fun handleAvailableTablesError(message: String) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            progress -= 1
            _actionState.value = MeetingActionContainer.ErrorMessage(null, message)
        }
    }

    internal fun handleSaveResponse(meeting: UserMeetingEntity?, error: String?) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            progress -= 1
            // A null error counts as success even when meeting is null. FinishCreated then
            // receives a null start.
            _actionState.value = if (error == null) {
                MeetingActionContainer.FinishCreated(meeting?.start)
            } else {
                MeetingActionContainer.ErrorMessage(null, error, saveResponseRetry(this@MeetingWizardViewModel))
            }
        }
    }

    private suspend fun hosts(): List<Long> {
        return withContext(Dispatchers.Default) {
            // A HashSet drops duplicate account ids. A null selection gives an empty list, and the
            // result keeps no input order.
            HashSet<Long>().let { id ->
                id.addAll(selectedHostSourceList?.map { it.accountId } ?: listOf())
                id.toList()
            }
        }
    }

    private fun productsByOtherExhibitor(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            loadProductsByOtherExhibitor(id, this@MeetingWizardViewModel)
        }
    }

    private fun productsByOwnExhibitor(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            loadProductsByOwnExhibitor(id, this@MeetingWizardViewModel)
        }
    }

    private fun selectedContentsForMeeting(meeting: Long) = viewModelScope.launch(start = CoroutineStart.DEFAULT) {
        loadSelectedContentsForMeeting(meeting, this@MeetingWizardViewModel)
    }

    private fun selectedProductsForMeeting(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            loadSelectedProductsForMeeting(id, this@MeetingWizardViewModel)
        }
    }

    private fun standsHandleForExhibitors(ids: List<Long>, message: String) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            handleStandsForExhibitors(ids, this@MeetingWizardViewModel, message)
        }
    }

    // Reloads every colour-dependent list, but only for a timestamp newer than the last one applied.
    internal fun updateColors(timestamp: Long) {
        viewModelScope.launch {
            // An equal timestamp is skipped too, so a repeated notification does not reload
            // everything twice.
            if (colorTime >= timestamp) return@launch
            colorTime = timestamp
            updateProductsOwn()
            updateProductsOther()
            updateOwnContents()
            updateOtherContents()
            updateDay()
            updateTablesList()
            // Person lists are refreshed only once a host or guest selection exists.
            selectedHostSourceList?.let { updatePersonsHostList(it) }
            selectedGuestSourceList?.let { updatePersonsGuestList(it) }
        }
    }

    private fun updateDay() {
        viewModelScope.launch {
            val zone = AppDelegate.instance.eventZoneId
            // Today is taken in the event's zone, not the device's, so near midnight the first day
            // can differ from the local date.
            val date = LocalDate.now(zone)
            val (list, sourceList) = daysControlled.cancelPreviousThenRun {
                loadDaysAndTimes(this@MeetingWizardViewModel, zone, date)
            }
            // A null day list keeps the days already shown, while the time source is still
            // replaced below.
            list?.let { _daysList.value = it }
            timeListSource = sourceList
            updateTime(sourceList)
            // Runs after the times are updated, so the Info page is checked against the new times.
            validatePage(MeetingWizardPage.Info)
        }
    }

    internal fun updateOtherContents() = viewModelScope.launch {
        val list = contentControlled.cancelPreviousThenRun {
            loadOtherContents(this@MeetingWizardViewModel)
        }
        _otherContentsList.value = list
    }

}
