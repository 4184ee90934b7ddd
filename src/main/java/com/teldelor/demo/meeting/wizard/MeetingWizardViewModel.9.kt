package com.teldelor.demo.meeting.wizard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.dialogs.ListDialogItemCheckable
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.meeting.wizard.container.DayContainer
import com.teldelor.demo.meeting.wizard.container.FocusAction
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingRequestTitleContainer
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.meeting.wizard.container.MeetingWizardTableContainer
import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import com.teldelor.demo.meeting.wizard.container.RunActionInterface
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// This file shows part of the class MeetingWizardViewModel. This part holds the product
// and table choices, runs the pending action and moves the wizard to its next step.
// Members of the class used here that are declared in other parts:
//   fun makeRegularMeetingRequest(parameter: MeetingParameter)
//   private var selectedTableId: Long?
//   suspend fun updateTablesList()
//   fun updateProductsOther(): Job
//   fun updateProductsOwn(): Job
//   private suspend fun updateSelectedProducts(selected: Boolean, id: Long, lock: Any)
//   private fun updateTableFor(zoneId: Long, startTime: ZonedDateTime, endTime: ZonedDateTime)
class MeetingWizardViewModel : ObservableViewModel() {

    private var subjectValue: String? = null
    private var descriptionValue: String? = null

    val subject: String?
        get() = subjectValue

    val description: String?
        get() = descriptionValue

    var duration: Int = 0
        private set

    var focusDayIndex: Int? = null
        private set

    var location: LocationSpinnerContainer? = null
        private set

    var progress: Int = 0
        private set

    val meetingType: MeetingType

    val showAccount: LiveData<MeetingRequestTitleContainer>

    private var meetingDay: LocalDate? = null
    private var meetingTime: LocalTime? = null

    var selectedProducts: List<Long> = emptyList()
        private set

    val selectedHostPersons: StateFlow<List<AccountItemWrapper>>
    val selectedGuestPersons: StateFlow<List<AccountItemWrapper>>

    val inProgress: StateFlow<Boolean>
    val inProgressDates: StateFlow<Boolean>

    private val _actionState = MutableStateFlow<MeetingActionContainer>(MeetingActionContainer.None)
    val actionState: StateFlow<MeetingActionContainer> = _actionState.asStateFlow()

    val hostPersonsListVisible: StateFlow<Boolean>
    var availableHostPersons: List<Account> = emptyList()
        private set

    val guestPersonsListVisible: StateFlow<Boolean>
    var availableGuestPersons: List<Account> = emptyList()
        private set

    val showOwnSelectGroup: StateFlow<Boolean>
    val showOtherSelectGroup: StateFlow<Boolean>
    val showOtherLocationField: StateFlow<Boolean>

    var periods: Int = 0
        private set

    val locationSpinnerData: LiveData<List<LocationSpinnerContainer>>
    val locationOtherSpinnerData: LiveData<List<MeetingOtherLocation>>

    var placeIndex: Int = 0
        private set
    var placeOtherIndex: Int = 0
        private set

    val durationSpinnerData: LiveData<List<SpinnerPairData>>

    var selectedDurationIndex: Int = 0
        private set

    val focusAction: LiveData<FocusAction>

    val productsMyOwn: LiveData<List<ProductsContainer>>
    val productsOtherSide: LiveData<List<ProductsContainer>>

    val ownContentsList: LiveData<List<ContentContainer>>
    val otherContentsList: LiveData<List<ContentContainer>>

    private val lockGuestProducts = Any()

    val chosenHostProducts: LiveData<Pair<Int, Int>>
    val chosenGuestProducts: LiveData<Pair<Int, Int>>

    val daysList: LiveData<List<DayContainer>>
    val timeList: LiveData<List<TimeContainerWizard>>

    private val _nextActionFragment: MutableLiveData<SingleEventInfo<Int>>
    val nextActionFragment: LiveData<SingleEventInfo<Int>>

    val nextButtonTitle: MutableStateFlow<Int>

    val tablesList: LiveData<List<MeetingWizardTableContainer>>

    private val _meetingParameter: MutableStateFlow<MeetingParameter>

    val nextActionButtonEnable: StateFlow<Boolean>

    var hostAccountCheckable: List<ListDialogItemCheckable> = emptyList()
        private set
    var guestAccountCheckable: List<ListDialogItemCheckable> = emptyList()
        private set

    // ==========================================================

    fun chooseAllOwnProducts(): Job = viewModelScope.launch {
        // With no chosen/total pair yet, nothing is toggled, but the own product list is still
        // refreshed below.
        chosenHostProducts.value?.let { (chosen, total) ->
            withContext(Dispatchers.Default) {
                // selects every own product unless all of them are already chosen, then clears them
                val selectAll = chosen < total
                // Only products whose flag differs from the target are updated, so items already
                // in the wanted state cause no extra calls.
                productsMyOwn.value?.forEach { container ->
                    if (container.selected != selectAll) {
                        // The same lock object is passed here and in onSelectProduct, so both
                        // paths use one lock for product updates.
                        updateSelectedProducts(selectAll, container.product.id, lockGuestProducts)
                    }
                }
            }
        }
        // This runs after the Default-dispatcher work returns, so the refreshed list sees every
        // toggle made above.
        updateProductsOwn()
    }

    fun clearAction() {
        _actionState.value = MeetingActionContainer.None
    }

    /**
     * The action is read when the coroutine runs, not when this is called. The state is reset to
     * None afterwards whether or not the action had an afterAction to run.
     */
    fun invokeAction() {
        viewModelScope.launch {
            (actionState.value as? RunActionInterface)?.afterAction?.invoke()
            _actionState.value = MeetingActionContainer.None
        }
    }

    fun onNextAction(fragmentId: Int?) {
        viewModelScope.launch {
            // The parameter is read once, so every branch below works from the same snapshot even
            // if the flow changes while the coroutine runs.
            val parameter = _meetingParameter.value
            // A null fragmentId or an id that matches no MeetingWizardPage ends the coroutine
            // without navigating or sending a request.
            val page = MeetingWizardPage.values().firstOrNull { fragmentId != null && it.page == fragmentId }
                    ?: return@launch
            when (page) {
                MeetingWizardPage.Info -> {
                    _nextActionFragment.value = SingleEventInfo(R.id.action_meetingWizard_Info_to_Schedule)
                }

                MeetingWizardPage.Schedule -> {
                    if (meetingType == MeetingType.Table) {
                        val date = meetingDay
                        val time = meetingTime
                        // A table lookup needs both a chosen day and a time. If either is missing,
                        // or the location is not a Zone, this step does nothing.
                        if (date != null && time != null) {
                            // try get table
                            (parameter.location as? LocationSpinnerContainer.Zone)?.let { zone ->
                                val startTime = ZonedDateTime.of(date, time, AppDelegate.instance.eventZoneId)
                                // The end is the start plus the chosen duration in minutes, in the
                                // event's time zone. For example, 10:00 with a duration of 30
                                // gives 10:30.
                                val endTime = startTime.plusMinutes(parameter.duration.toLong())
                                updateTableFor(zone.zoneId, startTime, endTime)
                            }
                        }
                    } else {
                        // Meeting types other than Table skip the table page and send the request
                        // straight from the schedule step.
                        makeRegularMeetingRequest(parameter)
                    }
                }

                MeetingWizardPage.Table -> {
                    makeRegularMeetingRequest(parameter)
                }

                else -> {}
            }
        }
    }

    fun onSelectContent(container: ContentContainer, isOwn: Boolean): Job = viewModelScope.launch {
        if (isOwn) {
            // The flag is flipped on the element already held in the current list, matched by id,
            // not on the passed container. If no element matches, nothing changes.
            ownContentsList.value?.firstOrNull { it.id == container.id }?.let {
                it.isSelected = !it.isSelected
            }
        } else {
            otherContentsList.value?.firstOrNull { it.id == container.id }?.let {
                it.isSelected = !it.isSelected
            }
        }
    }

    fun onSelectProduct(container: ProductsContainer, isOwn: Boolean): Job = viewModelScope.launch {
        // The container's selected flag is passed as it is, not inverted. Afterwards only the list
        // for the side that was touched is rebuilt.
        updateSelectedProducts(container.selected, container.product.id, lockGuestProducts)
        if (isOwn) {
            updateProductsOwn()
        } else {
            updateProductsOther()
        }
    }

    fun onTableSelect(table: MeetingTableDBModel) {
        viewModelScope.launch {
            // The id is stored before the refresh so the rebuilt table list reflects the new
            // choice.
            selectedTableId = table.table.id
            updateTablesList()
        }
    }

}
