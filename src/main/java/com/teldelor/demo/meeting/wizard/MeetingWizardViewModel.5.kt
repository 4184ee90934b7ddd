package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.dialogs.ListDialogItemCheckable
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.libraries.utils.ControlledRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

class MeetingWizardViewModel : ObservableViewModel() {

    companion object {
        private val TAG: String = MeetingWizardViewModel::class.java.simpleName
    }

    private var availableTimes: AvailableTimeHelper? = null
    private var location: LocationSpinnerContainer? = null

    private var selectedHostSourceList: List<Account>? = null
        set(value) {
            field = value
            // Rebuild the checkable host items, marking the selected ones.
            viewModelScope.launch {
                // Rebuilt asynchronously, so this list lags the field until the coroutine runs.
                // The fourth flag is false only for the current user's account, and a null value
                // marks nothing.
                hostAccountCheckable = getAvailableHostPersons().map { account ->
                    ListDialogItemCheckable(
                        account.account.id,
                        account.account.title,
                        account.account.position,
                        account.account.id != userAccountId,
                        value?.any { it.account.id == account.account.id } == true
                    )
                }
            }
        }
    private var selectedGuestSourceList: List<Account>? = null
        set(value) {
            field = value
            // Rebuild the checkable guest items, marking the selected ones.
            viewModelScope.launch {
                guestAccountCheckable = getAvailableGuestPersons().map { account ->
                    ListDialogItemCheckable(
                        account.account.id,
                        account.account.title,
                        account.account.position,
                        account.account.id != userAccountId,
                        value?.any { it.account.id == account.account.id } == true
                    )
                }
            }
        }
    private var selectedTableId: Long? = null
        set(value) {
            field = value
            validatePage(MeetingWizardPage.Table)
        }
    private var userAccountId: Long? = null

    private val _selectedGuestPersons: MutableStateFlow<List<AccountItemWrapper>>
    private val _inProgressDates = MutableStateFlow<Boolean>(false)

    private var availableHostPersons: List<Account>
    private var availableGuestPersons: List<Account>
    private val _showOwnSelectGroup = MutableStateFlow<Boolean>(false)
    private val _showOtherSelectGroup = MutableStateFlow<Boolean>(false)
    private val _showOtherLocationField = MutableStateFlow<Boolean>(false)

    private var meetingStepInMinutes = 0
        set(value) {
            field = value
            // Must be non-zero, because 0 throws ArithmeticException. The division is integer, so
            // 15 gives 4 periods, 20 gives 3, and 45 gives 1.
            periods = 60 / value
        }
    private var periods = 0
    private val _locationSpinnerData: MutableLiveData<List<LocationSpinnerContainer>>
    private var placeIndex = 0
        set(value) {
            field = value
            validatePage(MeetingWizardPage.Info)
        }
    private val timeListCache = HashMap<LocalDate, List<TimeContainerWizard>>()
    private val _meetingParameter: MutableStateFlow<MeetingParameter>

    private var hostAccountCheckable: List<ListDialogItemCheckable> = mutableListOf()

    private var guestAccountCheckable: List<ListDialogItemCheckable> = mutableListOf()

    private val guestListControlled: ControlledRunner<List<AccountItemWrapper>>
    private val requestTimeControlled: ControlledRunner<Unit>

    private fun requestAvailableTimes(parameter: MeetingParameter) {
        viewModelScope.launch {
            _inProgressDates.value = true
            // Cleared first so that stale slots from a previous parameter never survive an
            // incomplete or new request.
            availableTimes = null
            // The request runs only when hosts and guests are non-empty, duration is positive and
            // a location is set. Otherwise availableTimes stays null.
            if (!parameter.hosts.isNullOrEmpty() &&
                !parameter.guests.isNullOrEmpty() &&
                parameter.duration > 0 &&
                parameter.location != null
            ) {
                // A newer parameter set is meant to supersede a load that is still running, so
                // only the latest request's times are applied.
                requestTimeControlled.cancelPreviousThenRun {
                    loadAvailableTimes(parameter)
                }
                updateDay()
            }
            // Reset only after updateDay, so the progress flag spans both the load and the day
            // refresh.
            _inProgressDates.value = false
        }
    }

    private fun updateLocation(position: Int) {
        // An out-of-range position yields null, which falls into the else branch and hides all
        // three groups.
        location = _locationSpinnerData.value?.getOrNull(position)
        // Cached time lists depend on the location, so any location change invalidates them.
        timeListCache.clear()
        when (location) {
            is LocationSpinnerContainer.Online -> {
                _showOwnSelectGroup.value = true
                _showOtherSelectGroup.value = true
                _showOtherLocationField.value = false
            }
            is LocationSpinnerContainer.Other -> {
                _showOwnSelectGroup.value = false
                _showOtherSelectGroup.value = false
                _showOtherLocationField.value = true
            }
            else -> {
                _showOwnSelectGroup.value = false
                _showOtherSelectGroup.value = false
                _showOtherLocationField.value = false
            }
        }
        viewModelScope.launch {
            _meetingParameter.value = MeetingParameter(
                getDuration(),
                getLocation(),
                (getLocation() as? LocationSpinnerContainer.Other)?.requestLocationParameter,
                hosts(),
                guests()
            )
        }
    }

    private suspend fun updatePersonsGuestList(list: List<Account>) {
        // Snapshot copy, so the background load iterates a list that the caller cannot change
        // underneath it.
        val sourceList = CopyOnWriteArrayList<Account>(list)
        _selectedGuestPersons.value = guestListControlled.cancelPreviousThenRun {
            // Loading runs off the main thread. The result is assigned back on the launching
            // context.
            withContext(Dispatchers.Default) {
                loadPersonsForGuestList(sourceList)
            }
        }
    }

}
