package com.teldelor.demo.meeting.wizard

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.dialogs.ListDialogItemCheckable
import com.teldelor.demo.meeting.MeetingType
import com.teldelor.demo.meeting.wizard.adapter.AccountItemWrapper
import com.teldelor.demo.meeting.wizard.container.AvailableTimeHelper
import com.teldelor.demo.meeting.wizard.container.ContentContainer
import com.teldelor.demo.meeting.wizard.container.ContentSelected
import com.teldelor.demo.meeting.wizard.container.DayContainer
import com.teldelor.demo.meeting.wizard.container.FocusAction
import com.teldelor.demo.meeting.wizard.container.LocationSpinnerContainer
import com.teldelor.demo.meeting.wizard.container.MeetingActionContainer
import com.teldelor.demo.meeting.wizard.container.MeetingContainer
import com.teldelor.demo.meeting.wizard.container.MeetingParameter
import com.teldelor.demo.meeting.wizard.container.MeetingRequestTitleContainer
import com.teldelor.demo.meeting.wizard.container.MeetingWizardTableContainer
import com.teldelor.demo.meeting.wizard.container.ProductsContainer
import com.teldelor.demo.meeting.wizard.container.SpinnerPairData
import com.teldelor.demo.meeting.wizard.container.TimeContainerWizard
import com.teldelor.demo.models.config.MeetingOtherLocation
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.tools.db.entity.common.ContentEntity
import com.teldelor.demo.tools.db.entity.helpers.Account
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.entity.helpers.MeetingTableDBModel
import com.teldelor.demo.tools.db.entity.helpers.ProductSimpleDbModel
import com.teldelor.demo.tools.repository.MeetingRequestsRepository
import com.teldelor.demo.tools.repository.MeetingRequestsRepositoryImpl
import com.teldelor.libraries.utils.ControlledRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MeetingWizardViewModel(
    private val meetingParam: MeetingDbModel?,
    private val meetingType: MeetingType
) : ObservableViewModel() {
    companion object {
        val TAG: String = MeetingWizardViewModel::class.java.simpleName
    }
    private val showAccountSharedFlow = MutableLiveData<MeetingRequestTitleContainer>()
    val showAccount: LiveData<MeetingRequestTitleContainer> = showAccountSharedFlow
    var tablesListSource: List<MeetingTableDBModel>? = null
    var meetingSource: MeetingContainer? = null
    var ownContentSource: List<ContentEntity>? = null
    var otherContentSource: List<ContentEntity>? = null
    var guestAccount: Account? = null
    var hostAccount: Account? = null
    var meetingDay: LocalDate? = null
    var meetingTime: LocalTime? = null
    var focusDayIndex: Int? = null
    var productsOwnSource: List<ProductSimpleDbModel>? = null
    var productsOtherSource: List<ProductSimpleDbModel>? = null
    private var selectedProducts = emptyList<Long>()
    var selectedContentSource: List<ContentSelected> = emptyList()
    private var timeListSource: List<AvailableTimeHelper.TimeHourContainer>? = null

    private val _selectedHostPersons = MutableStateFlow<List<AccountItemWrapper>>(emptyList())
    private val selectedHostPersons = _selectedHostPersons.asStateFlow()
    private var selectedHostSourceList: List<Account>? = null

    private val _selectedGuestPersons = MutableStateFlow<List<AccountItemWrapper>>(emptyList())
    private val selectedGuestPersons = _selectedGuestPersons.asStateFlow()
    private var selectedGuestSourceList: List<Account>? = null
    /**
     * Starts as true, so the screen shows progress until loading sets it to false.
     */
    private val _inProgress = MutableStateFlow(true)
    val inProgress = _inProgress.asStateFlow()
    /**
     * Starts as true for the same reason as inProgress, but tracks only the loading of dates.
     */
    private val _inProgressDates = MutableStateFlow(true)
    val inProgressDates = _inProgressDates.asStateFlow()
    private val _actionState = MutableStateFlow<MeetingActionContainer>(MeetingActionContainer.None)
    val actionState = _actionState.asStateFlow()
    /**
     * Whether the Room database is open is checked only once, when the ViewModel is built. If it
     * is closed then, this stays null for the life of the ViewModel.
     */
    private val checkTimeRepository: MeetingRequestsRepository? = if (AppDelegate.getInstance().dbRoom.isOpen){
        MeetingRequestsRepositoryImpl(AppDelegate.getInstance().dbRoom)
    } else null
    /**
     * Uses the current time until colorTimeSignature emits its first value.
     */
    var colorTime: Long = System.currentTimeMillis()

    private val _hostPersonsListVisible = MutableStateFlow(false)
    private val hostPersonsListVisible = _hostPersonsListVisible.asStateFlow()
    private var availableHostPersons: List<Account> = emptyList()

    private val _guestPersonsListVisible = MutableStateFlow(false)
    private val guestPersonsListVisible = _guestPersonsListVisible.asStateFlow()
    private var availableGuestPersons: List<Account> = emptyList()
    private val _showOwnSelectGroup = MutableStateFlow(false)
    val showOwnSelectGroup = _showOwnSelectGroup.asStateFlow()
    private val _showOtherSelectGroup = MutableStateFlow(false)
    val showOtherSelectGroup = _showOtherSelectGroup.asStateFlow()
    val otherLocation = LocationSpinnerContainer.Other(R.string.place_other)
    val onlineLocation = LocationSpinnerContainer.Online(R.string.place_online)
    val exhibitorStandLocation = LocationSpinnerContainer.ExhibitorStand(R.string.place_exhibitor)
    private val _showOtherLocationField = MutableStateFlow(false)
    private val showOtherLocationField = _showOtherLocationField.asStateFlow()

    private var progress: Int = 0
    private var duration: Int = 0
    private var durationSeconds: Long = 0
    private var subjectValue: String? = null
    private var descriptionValue: String? = null
    private var location: LocationSpinnerContainer? = null
    var meetingStepInMinutes: Int = 15
        set(value) {
            if (value > 0){
                field = value
                // Integer division gives the number of steps per hour: 15 gives 4, 20 gives 3, and
                // 7 gives 8 with the remaining 4 minutes dropped.
                periods = 60 / value
            }
        }
    /**
     * The initializer of meetingStepInMinutes does not run its setter, so this line computes the
     * starting value itself: 60 / 15 = 4. It must stay after meetingStepInMinutes so that the step
     * is already set when it runs.
     */
    private var periods: Int = 60 / meetingStepInMinutes


    private val _locationSpinnerData = MutableLiveData<List<LocationSpinnerContainer>>()
    private val locationSpinnerData: LiveData<List<LocationSpinnerContainer>> = _locationSpinnerData
    private val _locationOtherSpinnerData = MutableLiveData<List<MeetingOtherLocation>>()
    private val locationOtherSpinnerData: LiveData<List<MeetingOtherLocation>> =
        _locationOtherSpinnerData
    /**
     * -1 is the starting value and lies outside every list index.
     */
    private var placeIndex: Int = -1
    private var placeOtherIndex: Int = -1

    private val _durationSpinnerData = MutableLiveData<List<SpinnerPairData>>()
    private val durationSpinnerData: LiveData<List<SpinnerPairData>> = _durationSpinnerData
    /**
     * -1 is the starting value and lies outside every list index.
     */
    private var selectedDurationIndex: Int = -1

    var availableTimes: AvailableTimeHelper? = null

    var selectedTableId: Long? = null
    var userAccountId: Long? = null

    private val _focusAction = MutableLiveData<FocusAction>()
    private val focusAction: LiveData<FocusAction> = _focusAction

    private val productComparator = compareBy<ProductSimpleDbModel>({it.name})
    /**
     * Folders sort by folder name and other entries by content name. A missing name counts as an
     * empty string, so those entries sort first.
     */
    private val contentComparator = compareBy<ContentEntity>({
        if (it.isObjectFolder()){
            it.folder?.name.orEmpty()
        } else it.content?.name.orEmpty()
    })
    private val _productsOwn = MutableLiveData<List<ProductsContainer>>()
    private val productsMyOwn: LiveData<List<ProductsContainer>> = _productsOwn
    private val productsOwnControlled = ControlledRunner<List<ProductsContainer>>()
    private val _productsOther = MutableLiveData<List<ProductsContainer>>()
    private val productsOtherSide: LiveData<List<ProductsContainer>> = _productsOther
    private val productsOtherControlled = ControlledRunner<List<ProductsContainer>>()

    private val _ownContentsList = MutableLiveData<List<ContentContainer>>()
    private val ownContentsList: LiveData<List<ContentContainer>> = _ownContentsList
    private val _otherContentsList = MutableLiveData<List<ContentContainer>>()
    private val otherContentsList: LiveData<List<ContentContainer>> = _otherContentsList
    private val contentControlled = ControlledRunner<List<ContentContainer>>()

    internal val lockHostProducts = Any()
    internal val lockGuestProducts = Any()
    internal val lockContent = Any()

    private val _chosenOwnProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenHostProducts: LiveData<Pair<Int, Int>> = _chosenOwnProducts
    private val _chosenOtherProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenGuestProducts: LiveData<Pair<Int, Int>> = _chosenOtherProducts

    /**
     * Holds the system zone at construction time until broadcastFlow emits a new one.
     */
    var localTimeZoneId: ZoneId = ZoneId.systemDefault()

    private val _daysList = MutableLiveData<List<DayContainer>>()
    private val daysList: LiveData<List<DayContainer>> = _daysList
    private val _timeList = MutableLiveData<List<TimeContainerWizard>>()
    private val timeList: LiveData<List<TimeContainerWizard>> = _timeList
    // Emits the device time zone whenever the system reports a time zone change
    private val broadcastFlow = ReceiverFlower(
        EPApplication.epApp,
        ZoneId.systemDefault(),
        { ZoneId.systemDefault() },
        arrayOf(Intent.ACTION_TIMEZONE_CHANGED)
    )
    /**
     * Time lists are cached per date, so returning to a day reuses the list built for it earlier.
     */
    private val timeListCache = HashMap<LocalDate, List<TimeContainerWizard>>()
    private val timeControlled = ControlledRunner<List<TimeContainerWizard>>()
    private val _nextActionFragment = MutableLiveData<SingleEventInfo<Int>>()
    private val nextActionFragment: LiveData<SingleEventInfo<Int>> = _nextActionFragment

    private val _nextButtonTitle = MutableStateFlow(R.string.next)
    private val nextButtonTitle = _nextButtonTitle

    private val _tablesList = MutableLiveData<List<MeetingWizardTableContainer>>()
    private val tablesList: LiveData<List<MeetingWizardTableContainer>> = _tablesList
    private val tableListControlled = ControlledRunner<List<MeetingWizardTableContainer>>()
    private val _meetingParameter = MutableStateFlow(MeetingParameter(0, null, null, null, null))
    /**
     * Starts disabled and is driven only by MeetingParameter.isValid() in init.
     */
    private val _nextActionButtonEnable = MutableStateFlow(false)
    private val nextActionButtonEnable = _nextActionButtonEnable.asStateFlow()
    internal val daysControlled = ControlledRunner<Pair<List<DayContainer>, List<AvailableTimeHelper.TimeHourContainer>>>()

    private var hostAccountCheckable: List<ListDialogItemCheckable> = emptyList()
    private var guestAccountCheckable: List<ListDialogItemCheckable> = emptyList()
    private val guestListControlled = ControlledRunner<List<AccountItemWrapper>>()
    private val hostListControlled = ControlledRunner<List<AccountItemWrapper>>()
    private val requestTimeControlled = ControlledRunner<Unit>()

    /**
     * Every collector below runs as a child of this viewModelScope coroutine, so all of them are
     * cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            // Only person accounts set userAccountId. For any other account, or when no user is
            // signed in, it stays null.
            AppDelegate.getInstance().user?.account?.let { account ->
                if (account.isPerson) {
                    userAccountId = account.id
                }
            }
            // A null config leaves the current step unchanged. A non-positive step is dropped by
            // the setter.
            AppDelegate.getInstance().meetingConfig.onEach { config ->
                config?.let { meetingStepInMinutes = it.meetingStepInMinutes }
            }.launchIn(this)
            broadcastFlow.flow.onEach { zoneId ->
                localTimeZoneId = zoneId
            }.launchIn(this)
            AppDelegate.getInstance().colorTimeSignature.onEach { signature ->
                colorTime = signature
            }.launchIn(this)
            // MutableStateFlow emits its current value to a new collector, so the button state is
            // computed from the initial parameter straight away and then again after every change.
            _meetingParameter.onEach { parameter ->
                _nextActionButtonEnable.value = parameter.isValid()
            }.launchIn(this)
        }
    }

}
