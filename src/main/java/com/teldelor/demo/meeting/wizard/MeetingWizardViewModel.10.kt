package com.teldelor.demo.meeting.wizard

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.dialogs.ListDialogItemCheckable
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime

class MeetingWizardViewModel(
    private var meeting: MeetingDbModel?,
    private val meetingType: MeetingType
) : ObservableViewModel() {
    private var selectedProducts: List<Long>? = null

    private var location: LocationSpinnerContainer? = null
    private var selectedHostSourceList: List<Account>? = null
    private var selectedGuestSourceList: List<Account>? = null

    private var availableHostPersons: List<Account>? = null
    private var availableGuestPersons: List<Account>? = null
    private var meetingTime: LocalTime? = null
    private var meetingDay: LocalDate? = null

    private val _meetingParameter = MutableStateFlow(MeetingParameter())

    fun removeGuest(person: Account) {
        viewModelScope.launch {
            // With no current selection the list stays as it is, but the parameter is still
            // refreshed and the page revalidated.
            selectedGuestSourceList?.let {
                setSelectedGuestSourceList(removeAccount(person, it))
                updatePersonsGuestList(selectedGuestSourceList!!)
            }
            _meetingParameter.value = _meetingParameter.value.copy(
                guests = guests()
            )
            validatePage(MeetingWizardPage.Info)
        }
    }

    fun removeHost(person: Account) {
        viewModelScope.launch {
            selectedHostSourceList?.let {
                setSelectedHostSourceList(removeAccount(person, it))
                updatePersonsHostList(selectedHostSourceList!!)
            }

            _meetingParameter.value = _meetingParameter.value.copy(
                hosts = hosts()
            )
            validatePage(MeetingWizardPage.Info)
        }
    }

    fun setLocation(location: LocationSpinnerContainer?) {
        this.location = location
    }

    fun setSelectedProducts(selectedProducts: List<Long>) {
        this.selectedProducts = selectedProducts
    }

    fun updateGuests(list: List<ListDialogItemCheckable>) {
        viewModelScope.launch {
            // Keeps only available guests whose id is checked, in the available list's order.
            // Checked ids that match no available guest are ignored.
            getAvailableGuestPersons().filter { guest -> list.any { it.id == guest.id } }.let { items ->
                setSelectedGuestSourceList(items)
                updatePersonsGuestList(items)
            }
            _meetingParameter.value = _meetingParameter.value.copy(
                guests = guests()
            )
            validatePage(MeetingWizardPage.Info)
        }
    }

    fun updateHosts(list: List<ListDialogItemCheckable>) {
        viewModelScope.launch {
            getAvailableHostPersons().filter { host -> list.any { it.id == host.id } }.let { items ->
                setSelectedHostSourceList(items)
                updatePersonsHostList(items)
            }

            _meetingParameter.value = _meetingParameter.value.copy(
                hosts = hosts()
            )
        }
    }

    fun updateMeetingDay(day: LocalDate) {
        viewModelScope.launch {
            // The time is dropped on every day change, including when the day is deselected.
            meetingTime = null
            // Choosing the day that is already selected clears it, and any other day replaces it,
            // so a repeated tap toggles the selection.
            meetingDay = if (meetingDay == null || meetingDay != day) day else null
            updateDay()
            validatePage(MeetingWizardPage.Schedule)
        }
    }

    fun validatePage(page: MeetingWizardPage) {
        // Validation runs in its own coroutine, so it does not finish before this call returns.
        viewModelScope.launch { page.run(this@MeetingWizardViewModel) }
    }

    class ViewModelFactory(private var extras: Bundle?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val account: Account? =
                extras?.getParcelable(MeetingWizardActivity.ARG_REQUEST_ACCOUNT)
            val meeting: MeetingDbModel? =
                extras?.getParcelable(MeetingWizardActivity.TAG_MEETING)
            // An existing meeting decides the type: with a table it is Table, otherwise Regular.
            // Only without a meeting is the requested type used, and then Regular as the default.
            val type: MeetingType = meeting?.let {
                when (it.table) {
                    null -> MeetingType.Regular
                    else -> MeetingType.Table
                }
            } ?: extras?.getParcelable(MeetingWizardActivity.ARG_REQUEST_TYPE)
            ?: MeetingType.Regular

            // The extras are read only once. A later create() sees null extras and builds a model
            // with no meeting, no account and the Regular type.
            extras = null

            // The model is built and initialized before the class check, so it is discarded if the
            // check fails.
            val model = MeetingWizardViewModel(meeting, type).apply {
                initialize(account)
            }
            return if (modelClass.isAssignableFrom(MeetingWizardViewModel::class.java)) {
                model as T
            } else {
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }

    companion object {
        internal val TAG = MeetingWizardViewModel::class.java.simpleName
    }
}
