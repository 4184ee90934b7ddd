package com.teldelor.demo.meeting.wizard

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.meeting.wizard.container.MeetingWizardTableContainer
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.ControlledRunner

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qi.b1_2

class MeetingWizardViewModel : ObservableViewModel() {
    companion object {
        @JvmStatic
        private val TAG: String = MeetingWizardViewModel::class.java.simpleName
    }
    private val meetingType = MeetingType.Regular
    private val _selectedHostPersons = MutableStateFlow<List<AccountItemWrapper>>(emptyList())
    private val _inProgress = MutableStateFlow(false)
    internal var colorTime: Long = 0xFFFFFF00
    private var availableHostPersons: List<Account> = emptyList()
    private var availableGuestPersons: List<Account> = emptyList()
    private var placeIndex = -1
    private var placeOtherIndex = -1
    private var selectedHostSourceList: List<Account>? = null
    private var selectedGuestSourceList: List<Account>? = null
    @get:Bindable
    var subject: String?
        get() = subjectValue ?: ""
        set(value) {
            if (subjectValue != value) {
                // A null value is stored as an empty string, and validation treats both as
                // missing.
                subjectValue = value ?: ""
                // data binding id of the subject property
                notifyPropertyChanged(19)
                validatePage(MeetingWizardPage.Info)
            }
        }
    private var subjectValue: String? = null
    @get:Bindable
    var description: String?
        get() = descriptionValue ?: ""
        set(value) {
            if (descriptionValue != value) {
                descriptionValue = value ?: ""
                // data binding id of the description property
                notifyPropertyChanged(4)
                validatePage(MeetingWizardPage.Info)
            }
        }
    private var descriptionValue: String? = null
    var duration = 0
        set(value) {
            if (field != value) {
                "duration=$value"
                field = value
                // Kept in step with duration, for example 30 minutes gives 1800 seconds.
                durationSeconds = TimeUnit.MINUTES.toSeconds(value.toLong())
                // copy replaces only the duration and keeps the other meeting parameters.
                _meetingParameter.value = _meetingParameter.value.copy(duration = value)
            }
        }
    private var durationSeconds: Long = 0
    private val durationSpinnerData : LiveData<List<SpinnerPairData>> = MutableLiveData()
    var selectedDurationIndex = 0
        set(value) {
            field = value
            // An index past the end, or spinner data that is still unset, leaves duration
            // unchanged.
            durationSpinnerData.value?.getOrNull(field)?.value?.let {
                duration = it
            }
        }
    private val _nextButtonTitle: MutableStateFlow<Int> = MutableStateFlow(R.string.next)
    private var timeListSource: List<AvailableTimeHelper.TimeHourContainer>? = null
    private val _timeList = MutableLiveData<List<TimeContainerWizard>>()
    private var meetingDay: LocalDate? = null
    private var meetingTime: LocalTime? = null
    private val broadcastFlow = ReceiverFlower<ZoneId> { }
    private val timeControlled = ControlledRunner<List<TimeContainerWizard>>()
    private var selectedTableId: Long? = null
    private var tablesListSource: List<MeetingTableDBModel>? = null
    var progress = 0
        set(value) {
            // progress works as a counter that is clamped at zero. _inProgress is only emitted
            // when it moves between zero and positive. For example, 1 to 2 emits nothing, and 1 to
            // 0 emits false.
            val wasProgress = field > 0
            field = max(value, 0)
            val haveProgress = field > 0
            if (haveProgress != wasProgress) {
                _inProgress.value = haveProgress
            }
        }
    private val _tablesList = MutableLiveData<List<MeetingWizardTableContainer>>()
    private val tableListControlled = ControlledRunner<List<MeetingWizardTableContainer>>()
    /**
     * Runner to be able to cancel old loading if a new one was initialized.
     */
    private val hostListControlled = ControlledRunner<List<AccountItemWrapper>>()
    private val _meetingParameter = MutableStateFlow(MeetingParameter(0, null, null, null, null))

        /**
     * Suspend function
     */
    private suspend fun updatePersonsHostList(list: List<Account>) {
        // The constructor copies the list, so the loader on the other dispatcher works on a
        // snapshot that later changes to the caller's list cannot touch.
        val cowList = CopyOnWriteArrayList(list)
        val result = hostListControlled.cancelPreviousThenRun {
            withContext(b1_2.a()) {
                loadPersons(cowList)
            }
        }
        _selectedHostPersons.value = result
    }

        /**
     * Suspend function
     */
    internal suspend fun updateTablesList() {
        // colorTime is read once, so every container built in this run gets the same color even if
        // it changes meanwhile.
        val colorTable = colorTime
        val tables = tableListControlled.cancelPreviousThenRun {
            // A null source gives an empty list and leaves selectedTableId untouched.
            tablesListSource?.let { source ->
                var hasSelected = false
                val list = CopyOnWriteArrayList(source).map {
                    val id = it.table.id
                    val idSelected = selectedTableId
                    val selected = idSelected != null && id == idSelected
                    if (selected) {
                        hasSelected = true
                    }
                    MeetingWizardTableContainer(it, colorTable, selected)
                }.sortedWith(object : Comparator<MeetingWizardTableContainer> {
                    // banned tables go last, the rest by table number
                    override fun compare(o1: MeetingWizardTableContainer, o2: MeetingWizardTableContainer): Int {
                        val container1 = o1.banned()
                        val container2 = o2.banned()
                        // Two banned tables, like two unbanned ones, are ordered by table number.
                        return when {
                            container1 && !container2 -> 1
                            container2 && !container1 -> -1
                            else -> o1.tableNumber.compareTo(o2.tableNumber)
                        }
                    }
                })
                // If the selected table is no longer in the source, the selection is dropped, and
                // validateTablePage then reports the Table field.
                if (!hasSelected) {
                    selectedTableId = null
                }
                list
            } ?: emptyList()
        }
        _tablesList.value = tables
    }

    /**
     * Returns every failing field; an empty list means the page is valid.
     */
    internal fun validateInfoPage(): List<MeetingActionContainer.Fields> {
        val errors = ArrayList<MeetingActionContainer.Fields>()
        if (subject.isNullOrEmpty()) {
            errors.add(MeetingActionContainer.Fields.Subject)
        }
        if (description.isNullOrEmpty()) {
            errors.add(MeetingActionContainer.Fields.Message)
        }
        if (placeIndex == -1) {
            errors.add(MeetingActionContainer.Fields.Location)
        }
        // Guests are only required when there is someone to pick from; the hosts check below works
        // the same way.
        if (availableGuestPersons.isNotEmpty()) {
            if (selectedGuestSourceList.isNullOrEmpty()) {
                errors.add(MeetingActionContainer.Fields.EmptyGuestsList)
            }
        }
        if (availableHostPersons.isNotEmpty()) {
            if (selectedHostSourceList.isNullOrEmpty()) {
                errors.add(MeetingActionContainer.Fields.EmptyHostsList)
            }
        }
        // A missing time list is reported under Date, because nothing can be scheduled without it.
        if (timeListSource == null) {
            errors.add(MeetingActionContainer.Fields.Date)
        }
        return errors
    }

    internal fun validateSchedulePage(): List<MeetingActionContainer.Fields> {
        val errors = ArrayList<MeetingActionContainer.Fields>()
        // Time is only checked once a day is set, so at most one of the two is reported.
        if (meetingDay == null) {
            errors.add(MeetingActionContainer.Fields.Date)
        } else if (meetingTime == null) {
            errors.add(MeetingActionContainer.Fields.Time)
        }
        return errors
    }

    internal fun validateTablePage(): List<MeetingActionContainer.Fields> {
        // The page is valid exactly when a table id is selected.
        return selectedTableId?.let { emptyList<MeetingActionContainer.Fields>() }
            ?: listOf(MeetingActionContainer.Fields.Table)
    }

    override fun onCleared() {
        broadcastFlow.close()
        super.onCleared()
    }

    fun selectLocation(index: Int) {
        "selectLocation($index)"
        placeIndex = index
        updateLocation(index)
    }

    fun selectOtherLocation(placeOtherIndex: Int) {
        "selectOtherLocation($placeOtherIndex)"
        this.placeOtherIndex = placeOtherIndex
        updateOtherLocation()
    }

    fun setNextButtonTitle(titleIdRegular: Int, titleIdTable: Int?) {
        // meetingType is fixed to Regular, so the regular title is the one that gets used.
        _nextButtonTitle.value =
            if (meetingType != MeetingType.Regular && titleIdTable != null) titleIdTable else titleIdRegular
    }

    fun updateTime(time: LocalTime) {
        val meetingTime = this.meetingTime
        // Picking the already selected time again clears it, so the same call both selects and
        // deselects.
        this.meetingTime = if (meetingTime != null && meetingTime == time) null else time
        updateTime(timeListSource)
        validatePage(MeetingWizardPage.Schedule)
    }

    private fun updateTime(availableTimesList: List<AvailableTimeHelper.TimeHourContainer>?) {
        "updateTime#time: $meetingTime"
        viewModelScope.launch {
            val eventZoneId = AppDelegate.instance.eventZoneId
            // The range ends one nanosecond before start plus duration, so a meeting that ends
            // exactly when the next slot begins does not also cover that slot. For example, 10:00
            // with a 30-minute duration gives 10:00 to 10:29:59.999999999.
            var meetingRange = meetingTime?.let { time ->
                time to time.plusMinutes(duration.toLong()).minusNanos(1L)
            }
            "meeting: $meetingRange"
            // A newer call cancels a run still in progress, so only the latest time list reaches
            // _timeList.
            val timeList = timeControlled.cancelPreviousThenRun {
                val hours = availableTimesList.orEmpty()
                // without available times no meeting time can stay selected
                if (hours.isEmpty()) {
                    meetingRange = null
                }
                hours.map { hourContainer ->
                    TimeContainerWizard(hourContainer, eventZoneId, meetingRange)
                }
            }
            // viewModelScope runs on the main thread, so the value can be set directly.
            _timeList.value = timeList
            // When no available hours remain, the range was cleared above and the chosen time is
            // dropped here too. The schedule page then reports the Time field again.
            if (meetingRange == null) {
                meetingTime = null
            }
            "updateTime#finish time: $meetingTime"
        }
    }

    private fun contentByOtherExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
        }
    }

    private fun contentByOwnExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
        }
    }

    internal val repository: DbRepository
        get() = AppDelegate.instance.dbRepository

    private val updateRepository: RepositoryUpdate
        get() = AppDelegate.instance.updateRepository
}
