/*
 * Backs a multi-page wizard that creates a new meeting request or edits an existing one, keeping
 * every choice the user makes in mutable fields and publishing them to the screens through
 * LiveData and StateFlow. The factory builds the model and calls initialize, which loads the host
 * and guest sides, the meeting's contents, products, stands, durations and locations, each in its
 * own viewModelScope coroutine. The central shared state is _meetingParameter: every change of
 * duration, location, hosts or guests writes a new value, and the collectors started in init
 * recompute whether the next button is enabled and ask for free times, which in turn rebuild the
 * day and time lists. Each page is checked by a validate method, and onNextAction either requests
 * tables for a zone or sends the create or update request, whose callback releases the progress
 * count and publishes the final action state.
 */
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
import android.os.Bundle
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.teldelor.demo.meeting.wizard.container.MeetingWizardPage
import com.teldelor.demo.meeting.wizard.container.RunActionInterface
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.helpers.StandTitleHelper
import com.teldelor.demo.tools.db.entity.user.UserMeetingEntity
import com.teldelor.demo.tools.db.repository.DbRepository
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import java.time.ZonedDateTime
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import com.teldelor.demo.meeting.wizard.handleAvailableTables as loadAvailableTables
import com.teldelor.demo.meeting.wizard.standsHandleForExhibitors as handleStandsForExhibitors

/**
 * A null meetingParam starts a new meeting from the requested person, and a non-null one edits
 * that meeting and decides between meetingAdd and meetingUpdate when the request is sent;
 * meetingType switches the schedule page between sending directly and asking for tables first.
 */
class MeetingWizardViewModel(
    private val meetingParam: MeetingDbModel?,
    val meetingType: MeetingType
) : ObservableViewModel() {
    companion object {
        /**
         * Tag used for every Log call in this class.
         */
        val TAG: String = MeetingWizardViewModel::class.java.simpleName
    }
    /**
     * Written once, at the end of prepareAccounts, with both sides of the meeting, whether the
     * meeting is new and whether the current user is on the host side.
     */
    private val showAccountSharedFlow = MutableLiveData<MeetingRequestTitleContainer>()
    val showAccount: LiveData<MeetingRequestTitleContainer> = showAccountSharedFlow
    /**
     * Read by updateTablesList; while it is null the published table list is empty.
     */
    var tablesListSource: List<MeetingTableDBModel>? = null
    /**
     * Set at the start of prepareAccounts and read by prepareTableLocations to preselect the
     * meeting's zone.
     */
    var meetingSource: MeetingContainer? = null
    var ownContentSource: List<ContentEntity>? = null
    var otherContentSource: List<ContentEntity>? = null
    var guestAccount: Account? = null
    var hostAccount: Account? = null
    /**
     * Day and time are local to the event zone; makeRegularMeetingRequest and the table request
     * combine them with AppDelegate's eventZoneId, and both are toggled off when the same value is
     * picked twice.
     */
    var meetingDay: LocalDate? = null
    var meetingTime: LocalTime? = null
    var focusDayIndex: Int? = null
    var productsOwnSource: List<ProductSimpleDbModel>? = null
    var productsOtherSource: List<ProductSimpleDbModel>? = null
    /**
     * Product ids sent with the request, but only when the location is Online; every other
     * location sends an empty list.
     */
    var selectedProducts = emptyList<Long>()
        internal set
    /**
     * Only the imageId and mediaId of these entries are sent, and again only for an Online
     * location.
     */
    var selectedContentSource: List<ContentSelected> = emptyList()
    /**
     * The last hour list produced by updateDay, kept so a tap on a time can rebuild the time list
     * without loading the days again.
     */
    private var timeListSource: List<AvailableTimeHelper.TimeHourContainer>? = null

    private val _selectedHostPersons = MutableStateFlow<List<AccountItemWrapper>>(emptyList())
    val selectedHostPersons = _selectedHostPersons.asStateFlow()
    /**
     * Assigning this list also rebuilds hostAccountCheckable in a launched coroutine, so the
     * checkable items catch up after the assignment returns, not during it.
     */
    private var selectedHostSourceList: List<Account>? = null
        set(value) {
            field = value
            // Rebuild the checkable host items, marking the selected ones.
            viewModelScope.launch {
                // One item per available host; the fourth argument is false only for the current
                // user's account, and an item is checked when the new list holds an account with
                // the same id, so a null list leaves every item unchecked.
                hostAccountCheckable = availableHostPersons.map { account ->
                    ListDialogItemCheckable(
                        account.account.id,
                        account.account.title.orEmpty(),
                        account.account.position,
                        account.account.id != userAccountId,
                        value?.any { it.account.id == account.account.id } == true
                    )
                }
            }
        }

    private val _selectedGuestPersons = MutableStateFlow<List<AccountItemWrapper>>(emptyList())
    val selectedGuestPersons = _selectedGuestPersons.asStateFlow()
    /**
     * Mirrors the host list above for the guest side, rebuilding guestAccountCheckable from
     * availableGuestPersons.
     */
    private var selectedGuestSourceList: List<Account>? = null
        set(value) {
            field = value
            // Rebuild the checkable guest items, marking the selected ones.
            viewModelScope.launch {
                guestAccountCheckable = availableGuestPersons.map { account ->
                    ListDialogItemCheckable(
                        account.account.id,
                        account.account.title.orEmpty(),
                        account.account.position,
                        account.account.id != userAccountId,
                        value?.any { it.account.id == account.account.id } == true
                    )
                }
            }
        }
    /**
     * Starts true and is afterwards changed only by the progress setter, so it first changes when
     * progress crosses between zero and one.
     */
    private val _inProgress = MutableStateFlow(true)
    val inProgress = _inProgress.asStateFlow()
    /**
     * Raised while requestAvailableTimes runs and lowered when it finishes, whether or not a
     * request was made.
     */
    private val _inProgressDates = MutableStateFlow(true)
    val inProgressDates = _inProgressDates.asStateFlow()
    /**
     * One-shot instructions for the screen; clearAction and invokeAction put it back to None once
     * the screen has handled them.
     */
    internal val _actionState = MutableStateFlow<MeetingActionContainer>(MeetingActionContainer.None)
    val actionState = _actionState.asStateFlow()
    /**
     * Built only if the Room database is open when the model is constructed; otherwise it stays
     * null for the model's whole life.
     */
    internal val checkTimeRepository: MeetingRequestsRepository? = if (AppDelegate.getInstance().dbRoom.isOpen){
        MeetingRequestsRepositoryImpl(AppDelegate.getInstance().dbRoom)
    } else null
    /**
     * Colour timestamp copied into every table container; it follows the app's colorTimeSignature
     * flow and is moved forward by updateColors.
     */
    var colorTime: Long = System.currentTimeMillis()

    /**
     * Turned on in prepareAccounts as soon as at least one host candidate exists.
     */
    private val _hostPersonsListVisible = MutableStateFlow(false)
    val hostPersonsListVisible = _hostPersonsListVisible.asStateFlow()
    var availableHostPersons: List<Account> = emptyList()
        private set

    private val _guestPersonsListVisible = MutableStateFlow(false)
    val guestPersonsListVisible = _guestPersonsListVisible.asStateFlow()
    var availableGuestPersons: List<Account> = emptyList()
        private set
    private val _showOwnSelectGroup = MutableStateFlow(false)
    val showOwnSelectGroup = _showOwnSelectGroup.asStateFlow()
    private val _showOtherSelectGroup = MutableStateFlow(false)
    val showOtherSelectGroup = _showOtherSelectGroup.asStateFlow()
    /**
     * The three fixed location choices, each carrying its string resource; updateLocation shows or
     * hides the content, product and free-text groups by which of these kinds is chosen.
     */
    val otherLocation = LocationSpinnerContainer.Other(R.string.place_other)
    val onlineLocation = LocationSpinnerContainer.Online(R.string.place_online)
    val exhibitorStandLocation = LocationSpinnerContainer.ExhibitorStand(R.string.place_exhibitor)
    private val _showOtherLocationField = MutableStateFlow(false)
    val showOtherLocationField = _showOtherLocationField.asStateFlow()

    /**
     * A counter of running requests that publishes only when it crosses zero: 0 to 1 emits true, 1
     * to 2 and 2 to 1 emit nothing, 1 to 0 emits false, and a decrement at 0 is clamped and stays
     * 0.
     */
    var progress: Int = 0
        internal set(value) {
            val wasProgress = field > 0
            field = max(value, 0)
            val haveProgress = field > 0
            if (haveProgress != wasProgress) {
                _inProgress.value = haveProgress
            }
        }
    /**
     * Changes only on a new value, keeping durationSeconds in step and copying the minutes into
     * _meetingParameter, which re-runs the validity check and the free-time request; for example
     * 30 gives 1800 seconds.
     */
    var duration: Int = 0
        private set(value) {
            if (field != value) {
                "duration=$value"
                field = value
                durationSeconds = TimeUnit.MINUTES.toSeconds(value.toLong())
                _meetingParameter.value = _meetingParameter.value.copy(duration = value)
            }
        }
    private var durationSeconds: Long = 0
    private var subjectValue: String? = null
    private var descriptionValue: String? = null
    var location: LocationSpinnerContainer? = null
        private set
    /**
     * Values of zero or below are ignored; periods is the whole number of steps per hour, so 15
     * gives 4, 20 gives 3, 45 gives 1 and 90 gives 0.
     */
    var meetingStepInMinutes: Int = 15
        set(value) {
            if (value > 0){
                field = value
                periods = 60 / value
            }
        }
    /**
     * Starts at 60 / 15 = 4 and is changed only through the meetingStepInMinutes setter.
     */
    var periods: Int = 60 / meetingStepInMinutes
        private set


    internal val _locationSpinnerData = MutableLiveData<List<LocationSpinnerContainer>>()
    val locationSpinnerData: LiveData<List<LocationSpinnerContainer>> = _locationSpinnerData
    private val _locationOtherSpinnerData = MutableLiveData<List<MeetingOtherLocation>>()
    val locationOtherSpinnerData: LiveData<List<MeetingOtherLocation>> =
        _locationOtherSpinnerData
    /**
     * -1 means no place is chosen and makes validateInfoPage report a Location error; every
     * assignment revalidates the info page.
     */
    var placeIndex: Int = -1
        private set(value) {
            field = value
            validatePage(MeetingWizardPage.Info)
        }
    /**
     * Index into locationOtherSpinnerData, read by updateOtherLocation to fill the text of an
     * Other location.
     */
    var placeOtherIndex: Int = -1
        private set

    private val _durationSpinnerData = MutableLiveData<List<SpinnerPairData>>()
    val durationSpinnerData: LiveData<List<SpinnerPairData>> = _durationSpinnerData
    /**
     * The setter looks the minutes up in the currently published spinner data, so an index outside
     * that list, or data not yet published, leaves duration unchanged.
     */
    var selectedDurationIndex: Int = -1
        internal set(value) {
            field = value
            durationSpinnerData.value?.getOrNull(field)?.value?.let {
                duration = it
            }
        }

    var availableTimes: AvailableTimeHelper? = null

    /**
     * Every assignment revalidates the table page; updateTablesList sets it back to null when the
     * chosen table is no longer in the source list.
     */
    var selectedTableId: Long? = null
        set(value) {
            field = value
            validatePage(MeetingWizardPage.Table)
        }
    /**
     * Filled in init only when the logged-in account is a person; it stays null otherwise, and
     * then no checkable item is disabled and isBlockedGuest can only match accounts with a null
     * accountId.
     */
    var userAccountId: Long? = null

    private val _focusAction = MutableLiveData<FocusAction>()
    val focusAction: LiveData<FocusAction> = _focusAction

    internal val productComparator = ProductTitleComparator()
    /**
     * Contents sort by title; a missing title sorts first.
     */
    internal val contentComparator = ContentTitleComparator()
    /**
     * Own and other products, and own and other contents, are rebuilt each through its own
     * ControlledRunner, so a rebuild of one list goes through a different runner than the others.
     */
    private val _productsOwn = MutableLiveData<List<ProductsContainer>>()
    val productsMyOwn: LiveData<List<ProductsContainer>> = _productsOwn
    private val productsOwnControlled = ControlledRunner<List<ProductsContainer>>()
    private val _productsOther = MutableLiveData<List<ProductsContainer>>()
    val productsOtherSide: LiveData<List<ProductsContainer>> = _productsOther
    private val productsOtherControlled = ControlledRunner<List<ProductsContainer>>()

    private val _ownContentsList = MutableLiveData<List<ContentContainer>>()
    val ownContentsList: LiveData<List<ContentContainer>> = _ownContentsList
    private val _otherContentsList = MutableLiveData<List<ContentContainer>>()
    val otherContentsList: LiveData<List<ContentContainer>> = _otherContentsList
    private val contentControlled = ControlledRunner<List<ContentContainer>>()
    private val otherContentControlled = ControlledRunner<List<ContentContainer>>()

    /**
     * Lock objects handed to the product and content helpers that change the shared selection.
     */
    internal val lockHostProducts = Any()
    internal val lockGuestProducts = Any()
    internal val lockContent = Any()

    /**
     * Each pair is the number of chosen products and the size of the published list; the
     * choose-all actions read it to decide between selecting and clearing.
     */
    private val _chosenOwnProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenHostProducts: LiveData<Pair<Int, Int>> = _chosenOwnProducts
    private val _chosenOtherProducts = MutableLiveData<Pair<Int, Int>>()
    val chosenGuestProducts: LiveData<Pair<Int, Int>> = _chosenOtherProducts

    var localTimeZoneId: ZoneId = ZoneId.systemDefault()

    private val _daysList = MutableLiveData<List<DayContainer>>()
    val daysList: LiveData<List<DayContainer>> = _daysList
    private val _timeList = MutableLiveData<List<TimeContainerWizard>>()
    val timeList: LiveData<List<TimeContainerWizard>> = _timeList
    // Emits the device time zone whenever the system reports a time zone change
    private val broadcastFlow = ReceiverFlower(
        EPApplication.epApp,
        ZoneId.systemDefault(),
        ::systemZoneId,
        Intent.ACTION_TIMEZONE_CHANGED
    )
    /**
     * Built time lists per day; updateLocation clears it whenever the location changes.
     */
    private val timeListCache = HashMap<LocalDate, List<TimeContainerWizard>>()
    private val timeControlled = ControlledRunner<List<TimeContainerWizard>>()
    /**
     * Carries a navigation action id wrapped in SingleEventInfo, so one event can be consumed
     * once.
     */
    internal val _nextActionFragment = MutableLiveData<SingleEventInfo<Int>>()
    val nextActionFragment: LiveData<SingleEventInfo<Int>> = _nextActionFragment

    private val _nextButtonTitle = MutableStateFlow(R.string.next)
    val nextButtonTitle = _nextButtonTitle

    private val _tablesList = MutableLiveData<List<MeetingWizardTableContainer>>()
    val tablesList: LiveData<List<MeetingWizardTableContainer>> = _tablesList
    private val tableListControlled = ControlledRunner<List<MeetingWizardTableContainer>>()
    /**
     * Starts with zero duration and no location, hosts or guests; every later value is either a
     * copy with one field changed or a fresh value built by updateLocation or updateOtherLocation.
     */
    internal val _meetingParameter = MutableStateFlow(MeetingParameter(0, null, null, null, null))
    /**
     * Mirrors parameter.isValid() for every value of _meetingParameter.
     */
    internal val _nextActionButtonEnable = MutableStateFlow(false)
    val nextActionButtonEnable = _nextActionButtonEnable.asStateFlow()
    /**
     * Produces the day list together with the hour list that updateDay stores in timeListSource.
     */
    internal val daysControlled = ControlledRunner<Pair<List<DayContainer>, List<AvailableTimeHelper.TimeHourContainer>?>>()

    /**
     * Items for the host and guest picker dialogs, rebuilt whenever the selected source lists are
     * assigned.
     */
    var hostAccountCheckable: List<ListDialogItemCheckable> = emptyList()
        private set
    var guestAccountCheckable: List<ListDialogItemCheckable> = emptyList()
        private set
    private val guestListControlled = ControlledRunner<List<AccountItemWrapper>>()
    private val hostListControlled = ControlledRunner<List<AccountItemWrapper>>()
    private val requestTimeControlled = ControlledRunner<Unit>()

    /**
     * All collectors are started with launchIn on this coroutine, so they live as its children
     * inside viewModelScope until the model is cleared; because _meetingParameter is a StateFlow,
     * both of its collectors also receive the current value right away, so the initial parameter
     * is checked and sent for free times at start-up.
     */
    init {
        viewModelScope.launch {
            AppDelegate.getInstance().user?.account?.let { account ->
                if (account.isPerson) {
                    userAccountId = account.id
                }
            }
            AppDelegate.getInstance().meetingConfig.onEach { config ->
                config?.let { applyMeetingConfig(it) }
            }.launchIn(this)
            broadcastFlow.flow.onEach { zoneId ->
                applyLocalTimeZone(zoneId)
            }.launchIn(this)
            AppDelegate.getInstance().colorTimeSignature.onEach { signature ->
                colorTime = signature
            }.launchIn(this)
            _meetingParameter.onEach { parameter ->
                _nextActionButtonEnable.value = parameter.isValid()
            }.launchIn(this)
            // Each new parameter asks the server for the free times it allows.
            _meetingParameter.onEach { event -> requestAvailableTimesFor(event) }.launchIn(this)
        }
    }

    /**
     * Called by the factory right after construction; the whole load runs between one progress
     * increment and its matching decrement, and any branch that cannot build a MeetingContainer
     * sets the Finish action instead.
     */
    private fun initialize(requestPerson: Account?) {
        val start = meetingDay
        val timeStart = meetingTime
        Log.d(TAG, "meetingDay: $start, meetingTime: $timeStart, subject: $subject")

        viewModelScope.launch {
            // start request
            progress++

            val param = meetingParam
            if (param != null) {
                // open existing meeting, load accounts
                param.apply {
                    // Both calls only launch their own loads by meeting id and return at once, so
                    // contents and products load alongside the account preparation instead of
                    // before it.
                    selectedContentsForMeeting(id)
                    selectedProductsForMeeting(id)
                }.takeIf { it.host != null && it.guest != null }?.let { dbModel ->
                    // meeting found
                    MeetingContainer(dbModel).also {
                        prepareAccounts(it)
                    }
                } ?: run {
                    _actionState.value = MeetingActionContainer.Finish
                }
            } else {
                // search accounts
                val accountModel = AppDelegate.instance.user?.account?.let { Account(it) }
                val person = withContext(Dispatchers.IO) {
                    this@MeetingWizardViewModel.lookupPerson(requestPerson)
                } ?: requestPerson

                accountModel?.let { account ->
                    person?.let { Pair(account, it) }
                }?.let { pair ->
                    // start data preparation
                    MeetingContainer(pair.first, pair.second).also { container ->
                        prepareAccounts(container)
                    }
                } ?: run {
                    _actionState.value = MeetingActionContainer.Finish
                }
            }

            // stop request
            progress--
        }
    }

    /**
     * Builds the entity from the chosen day, time, location, duration and texts and sends it to
     * updateRepository; the log line records whether a token is present only as *** or null.
     */
    internal fun makeRegularMeetingRequest(parameter: MeetingParameter) {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event

        FirebaseCrashlytics.getInstance().log(
            "#makeServerRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}, '${user?.token?.let { "***" }}'"
        )
        viewModelScope.launch {
            // This increment is balanced by the result callback, so progress stays raised until
            // the repository answers; when nothing is sent, the end of this coroutine balances it.
            progress++
            var requested = false

            val hosts = parameter.hosts
            val guests = parameter.guests
            if (hosts != null && guests != null) {
                // Day and time are event-zone local, so they are joined in that zone; without both
                // no entity is built and the coroutine only releases its progress count.
                val eventZoneId = AppDelegate.instance.eventZoneId

                val dbDateTime = meetingDay?.let { day ->
                    meetingTime?.let { time ->
                        ZonedDateTime.of(day, time, eventZoneId)
                    }
                }

                if (dbDateTime != null) {
                    // Products, images and media travel only with an Online location; for example
                    // an Other location sends three empty lists even when products were chosen.
                    val dbProducts = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedProducts ?: listOf()
                        } else {
                            listOf()
                        }
                    }

                    val dbImages = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedContentSource.mapNotNull { it.imageId }
                        } else {
                            listOf()
                        }
                    }

                    val dbMedia = parameter.location.run {
                        if (this is LocationSpinnerContainer.Online) {
                            selectedContentSource.mapNotNull { it.mediaId }
                        } else {
                            listOf()
                        }
                    }

                    val epochSecond = dbDateTime.toInstant().epochSecond
                    Log.d(TAG, "meeting store time $dbDateTime, seconds: $epochSecond")

                    // store wait state callback, holding the view model only weakly
                    val weakSelf by weak(this@MeetingWizardViewModel)
                    val action: (UserMeetingEntity?, String?) -> Unit = { meeting, error ->
                        FirebaseCrashlytics.getInstance().log(
                            "#makeServerRequest result: event: ${event?.id}; user: ${user?.accountId}"
                        )
                        // handleSaveResponse releases the progress count and publishes the state.
                        weakSelf?.handleSaveResponse(meeting, error)
                    }

                    // When editing, the stored meeting is copied with the new subject,
                    // description, location, times, Pending status, online flag and table;
                    // otherwise a fresh appointment is built with host and guest from hostAccount
                    // and guestAccount. In both cases end is start plus duration, so 10:00 with 30
                    // minutes ends at 10:30.
                    val entity = meetingParam?.meeting?.copy(
                        subject = subject,
                        description = description,
                        location = parameter.location?.requestLocationParameter ?: "",
                        start = dbDateTime,
                        end = dbDateTime.plusMinutes(parameter.duration.toLong()),
                        status = MeetingStatus.Pending,
                        isOnline = parameter.location is LocationSpinnerContainer.Online,
                        table = selectedTableId,
                    ) ?: UserMeetingEntity(
                        -1L,
                        false,
                        type = "appointment",
                        host = hostAccount?.accountId,
                        guest = guestAccount?.accountId,
                        subject = subject,
                        description = description,
                        location = parameter.location?.requestLocationParameter ?: "",
                        start = dbDateTime,
                        end = dbDateTime.plusMinutes(parameter.duration.toLong()),
                        status = MeetingStatus.Pending,
                        isOnline = parameter.location is LocationSpinnerContainer.Online,
                        table = selectedTableId
                    )

                    // A null updateRepository leaves requested false, so the decrement at the end
                    // releases the count; otherwise meetingParam decides between adding and
                    // updating.
                    requested = updateRepository != null
                    if (meetingParam == null) {
                        updateRepository?.meetingAdd(
                            meeting = entity,
                            hosts = hosts,
                            guests = guests,
                            products = dbProducts,
                            images = dbImages,
                            medias = dbMedia,
                            callback = action
                        )
                    } else {
                        updateRepository?.meetingUpdate(
                            meeting = entity,
                            hosts = hosts,
                            guests = guests,
                            products = dbProducts,
                            images = dbImages,
                            medias = dbMedia,
                            callback = action
                        )
                    }
                }
            }
            if (!requested) progress--
        }
    }

    /**
     * Order matters here: the meeting fields come first, then the host side and the guest side,
     * each setting its available and selected lists, and only then the title and
     * _meetingParameter, because hosts() and guests() read the selected lists set above.
     */
    private suspend fun prepareAccounts(item: MeetingContainer) {
        meetingSource = item
        prepareMeeting(item)

        //host
        hostAccount = item.hostPerson

        val host = item.hostPerson
        var hostIsExhibitor = false
        // A host account with an exhibitor id loads that exhibitor's accounts on the IO
        // dispatcher, and the helper's BooleanRef flag is copied into hostIsExhibitor; without an
        // exhibitor id the only candidate is hostAccount itself.
        val allHosts =
            item.hostPerson.account.exhibitor?.toLong()?.let { exhibitorId ->
                withContext(Dispatchers.IO) {
                    Ref.BooleanRef().let { hasMembers ->
                        prepareHostAccounts(exhibitorId, hasMembers).also { hostIsExhibitor = hasMembers.element }
                    }
                }
            } ?: listOfNotNull(hostAccount)
        availableHostPersons = allHosts
        _hostPersonsListVisible.value = allHosts.isNotEmpty()

        // by default only the desired host should be selected
        // if he is a Person or the only host is possible
        val selectedHosts = withContext(Dispatchers.Default) {
            // When prepareSelectedHosts returns null, the default is a non-person host whose flag
            // stayed false, else a host that is a person, else the single candidate when there is
            // exactly one, else nobody; for example three candidates around a non-person host
            // whose flag was set select no one.
            prepareSelectedHosts(item)
        } ?: listOfNotNull(
            hostAccount?.takeIf { !it.isPerson && !hostIsExhibitor }
                ?: host.takeIf { it.isPerson }
                ?: allHosts.takeIf { it.size == 1 }?.first()
        )
        selectedHostSourceList = selectedHosts
        updatePersonsHostList(selectedHosts)


        //guest
        guestAccount = item.guestPerson

        // The guest side repeats the host steps with the guest account, its exhibitor accounts and
        // prepareSelectedGuests.
        val guest = item.guestPerson
        var guestIsExhibitor = false
        val allGuests =
            item.guestPerson.account.exhibitor?.toLong()?.let { exhibitorId ->
                withContext(Dispatchers.IO) {
                    Ref.BooleanRef().let { hasMembers ->
                        prepareGuestAccounts(exhibitorId, hasMembers).also { guestIsExhibitor = hasMembers.element }
                    }
                }
            } ?: listOfNotNull(guestAccount)
        availableGuestPersons = allGuests
        _guestPersonsListVisible.value = allGuests.isNotEmpty()

        // by default only the desired guest should be selected
        // if he is a Person or the only guest is possible
        val selectedGuests = withContext(Dispatchers.Default) {
            prepareSelectedGuests(item)
        } ?: listOfNotNull(
            guestAccount?.takeIf { !it.isPerson && !guestIsExhibitor }
                ?: guest.takeIf { it.isPerson }
                ?: allGuests.takeIf { it.size == 1 }?.first()
        )
        selectedGuestSourceList = selectedGuests
        updatePersonsGuestList(selectedGuests)


        // True when the current user is the main host or any host candidate.
        val isBlockedGuest =
            (allHosts + listOf(item.hostPerson))
                .any { it.accountId == userAccountId }

        showAccountSharedFlow.value =
            MeetingRequestTitleContainer(
                item.hostPerson,
                item.guestPerson,
                meetingParam == null,
                isBlockedGuest
            )

        // Publishes the deduplicated host and guest ids, which triggers the validity check and a
        // free-time request.
        _meetingParameter.value = _meetingParameter.value.copy(
            hosts = hosts(),
            guests = guests()
        )
    }

    /**
     * Converts the meeting start into the event zone before splitting it into day and time, and
     * assigns subject and description through their setters so data binding is notified and the
     * info page revalidated.
     */
    private suspend fun prepareMeeting(model: MeetingContainer) {
        val zonedStart = model.start?.withZoneSameInstant(AppDelegate.getInstance().eventZoneId)
        meetingDay = zonedStart?.toLocalDate()
        meetingTime = zonedStart?.toLocalTime()
        subject = model.subject
        description = model.description

        AppDelegate.getInstance().user?.let { user ->
            val account = user.account?.let { Account(it) }
            val exhibitorId = account?.account?.exhibitor

            // The main person is counted only when it is a person account; the container's own
            // lists are added in either case and may be null.
            val hosts = (if (model.hostPerson.isPerson) listOf(model.hostPerson) else emptyList()) +
                    (model.hostsList ?: emptyList())
            val guests = (if (model.guestPerson.isPerson) listOf(model.guestPerson) else emptyList()) +
                    (model.guestsList ?: emptyList())

            val otherExhibitorId = withContext(Dispatchers.Default) {
                prepareOtherExhibitorId(exhibitorId, hosts, model, guests, account)
            }

            // These loads are launched and not awaited, so prepareMeeting carries on to durations
            // while products and contents arrive.
            exhibitorId?.let {
                productsByOwnExhibitor(it)
                contentByOwnExhibitor(it)
            }
            otherExhibitorId?.let {
                productsByOtherExhibitor(it)
                contentByOtherExhibitor(it)
            }
        }

        // listOfNotNull drops a side without an exhibitor id, so zero, one or two ids are passed
        // along with the meeting's location text.
        standsHandleForExhibitors(listOfNotNull(model.hostPerson.account.exhibitor, model.guestPerson.account.exhibitor), model.location.orEmpty())

        // Duration
        val durations = withContext(Dispatchers.Default) {
            // Durations are sorted in ascending order of their minute value before the index is
            // chosen, and prepareDurationIndex gets its own copy of the list.
            prepareMeetingDurations(this@MeetingWizardViewModel).sortedBy { it.value }
        }

        selectedDurationIndex = withContext(Dispatchers.Default) {
            prepareDurationIndex(model, ArrayList(durations))
        }

        // The index above is set before this list is published, so its setter may find no matching
        // entry; the next line therefore sets duration directly, falling back to 0 when the index
        // is outside the list.
        _durationSpinnerData.value = durations
        duration = durations.getOrNull(selectedDurationIndex)?.value ?: 0
    }

    /**
     * Publishes the configured other locations when the config has them, builds the place list and
     * preselects the entry matching locationText; assigning placeIndex also revalidates the info
     * page.
     */
    suspend fun prepareRegularLocations(stands: List<StandTitleHelper>?, locationText: String): List<LocationSpinnerContainer> {
        val otherLocations = AppDelegate.getInstance().config?.meetingConfig?.otherLocations?.toMutableList()

        otherLocations?.let {
            _locationOtherSpinnerData.value = it
        }

        // Location
        val placesList = withContext(Dispatchers.Default) {
            prepareRegularLocationsPlaces(this@MeetingWizardViewModel, stands, otherLocations)
        }
        val index = withContext(Dispatchers.Default) {
            prepareRegularLocationsIndex(this@MeetingWizardViewModel, placesList, locationText)
        }
        placeIndex = index
        return placesList
    }

    /**
     * A null repository gives an empty zone list. An existing meeting with a zone id selects that
     * zone, or -1 when it is not in the list; no meeting gives -1; a meeting without a zone id
     * leaves placeIndex as it was.
     */
    suspend fun prepareTableLocations(): List<LocationSpinnerContainer> {
        val locationTables = withContext(Dispatchers.IO) {
            repository?.meetingZones()
        }

        val placesList = locationTables?.map {
            LocationSpinnerContainer.Zone(it.id, it.title)
        } ?: emptyList()

        meetingSource?.let { meeting ->
            meeting.zoneId?.let { id ->
                placesList.indexOfFirst { it.zoneId == id }.let {
                    placeIndex = it
                }
            }
        } ?: run {
            placeIndex = -1
        }
        return placesList
    }

    /**
     * Works on a copy, so the caller's list is never changed; the removal itself is done by the
     * two-argument overload on the Default dispatcher.
     */
    private suspend fun removeAccount(account: Account, accounts: List<Account>): List<Account> {
        val tmp = accounts.toMutableList()

        withContext(Dispatchers.Default) {
            removeAccount(tmp, account)
        }

        return tmp
    }

    /**
     * availableTimes is reset to null first, so validateInfoPage reports Date until a load
     * finishes; the load and updateDay run only with at least one host and guest, a positive
     * duration and a location, and otherwise availableTimes stays null.
     */
    internal fun requestAvailableTimes(parameter: MeetingParameter) {
        viewModelScope.launch {
            _inProgressDates.value = true
            availableTimes = null
            if (!parameter.hosts.isNullOrEmpty() &&
                !parameter.guests.isNullOrEmpty() &&
                parameter.duration > 0 &&
                parameter.location != null
            ) {
                requestTimeControlled.cancelPreviousThenRun {
                    loadAvailableTimes(parameter)
                }
                updateDay()
            }
            _inProgressDates.value = false
        }
    }

    /**
     * A position outside the spinner data gives a null location, which hides all three optional
     * groups; the parameter is rebuilt in a coroutine because hosts() and guests() suspend, and it
     * carries free text only for an Other location.
     */
    internal fun updateLocation(position: Int) {
        location = _locationSpinnerData.value?.getOrNull(position)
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
                duration,
                location,
                (location as? LocationSpinnerContainer.Other)?.requestLocationParameter,
                hosts(),
                guests()
            )
        }
    }

    /**
     * The selection is copied into a CopyOnWriteArrayList before the wrappers are built on the
     * Default dispatcher, so the list handed over stays fixed while it is read.
     */
    private suspend fun updatePersonsGuestList(list: List<Account>) {
        val sourceList = CopyOnWriteArrayList<Account>(list)
        _selectedGuestPersons.value = guestListControlled.cancelPreviousThenRun {
            withContext(Dispatchers.Default) {
                guestPersonWrappers(sourceList)
            }
        }
    }

    /**
     * The getter turns null into an empty string, but the setter compares the raw value; assigning
     * null when the stored value is empty still counts as a change, stores an empty string again
     * and notifies binding.
     */
    @get:Bindable
    var subject: String?
        get() = subjectValue ?: ""
        set(value) {
            if (subjectValue != value) {
                subjectValue = value ?: ""
                // data binding id of the subject property
                notifyPropertyChanged(19)
                validatePage(MeetingWizardPage.Info)
            }
        }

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

        /**
     * Suspend function
     */
    private suspend fun updatePersonsHostList(list: List<Account>) {
        val cowList = CopyOnWriteArrayList(list)
        // The wrappers are published only after the runner returns, so an earlier result never
        // overwrites a newer one through this method.
        val result = hostListControlled.cancelPreviousThenRun {
            withContext(Dispatchers.Default) {
                hostPersonWrappers(cowList)
            }
        }
        _selectedHostPersons.value = result
    }

        /**
     * Suspend function
     */
    internal suspend fun updateTablesList() {
        // The colour is captured once, so every container in one rebuild carries the same
        // timestamp.
        val colorTable = colorTime
        val tables = tableListControlled.cancelPreviousThenRun {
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
                }.sortedWith(MeetingWizardViewModelUpdateTablesListComparator())
                // When no source table matches the chosen id, the selection is cleared, which also
                // revalidates the table page; with a null source the list is empty and the
                // selection is left alone.
                if (!hasSelected) {
                    selectedTableId = null
                }
                list
            } ?: emptyList()
        }
        _tablesList.value = tables
    }

    /**
     * Collects every failing field instead of stopping at the first; the host and guest checks
     * apply only when there are candidates to choose from.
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
        // Missing free times are reported under Date, because nothing can be scheduled without them.
        if (availableTimes == null) {
            errors.add(MeetingActionContainer.Fields.Date)
        }
        return errors
    }

    /**
     * A missing day hides a missing time, so the user is asked for the day first.
     */
    internal fun validateSchedulePage(): List<MeetingActionContainer.Fields> {
        val errors = ArrayList<MeetingActionContainer.Fields>()
        if (meetingDay == null) {
            errors.add(MeetingActionContainer.Fields.Date)
        } else if (meetingTime == null) {
            errors.add(MeetingActionContainer.Fields.Time)
        }
        return errors
    }

    /**
     * The table page passes only when a table id is set.
     */
    internal fun validateTablePage(): List<MeetingActionContainer.Fields> {
        return selectedTableId?.let { emptyList<MeetingActionContainer.Fields>() }
            ?: listOf(MeetingActionContainer.Fields.Table)
    }

    /**
     * The time-zone receiver is closed before the base class clears the model.
     */
    override fun onCleared() {
        broadcastFlow.close()
        super.onCleared()
    }

    /**
     * The placeIndex setter revalidates the info page before updateLocation rebuilds the
     * parameter.
     */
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

    /**
     * The table-specific title is used only for a non-Regular meeting and only when one is passed;
     * otherwise the regular title is shown.
     */
    fun setNextButtonTitle(titleIdRegular: Int, titleIdTable: Int? = null) {
        _nextButtonTitle.value =
            if (meetingType != MeetingType.Regular && titleIdTable != null) titleIdTable else titleIdRegular
    }

    /**
     * Choosing the time that is already selected clears it; the time list is then rebuilt from the
     * cached hours and the schedule page revalidated.
     */
    fun updateTime(time: LocalTime) {
        val meetingTime = this.meetingTime
        this.meetingTime = if (meetingTime != null && meetingTime == time) null else time
        updateTime(timeListSource)
        validatePage(MeetingWizardPage.Schedule)
    }

    private fun updateTime(availableTimesList: List<AvailableTimeHelper.TimeHourContainer>?) {
        "updateTime#time: $meetingTime"
        viewModelScope.launch {
            val eventZoneId = AppDelegate.instance.eventZoneId
            // The range covers the meeting up to one nanosecond before its end, so 10:00 with 30
            // minutes covers 10:00 to 10:29:59.999999999 and does not touch a slot starting at
            // 10:30.
            var meetingRange = meetingTime?.let { time ->
                time to time.plusMinutes(duration.toLong()).minusNanos(1L)
            }
            "meeting: $meetingRange"
            val timeList = timeControlled.cancelPreviousThenRun {
                val hours = availableTimesList.orEmpty()
                // without available times no meeting time can stay selected
                if (hours.isEmpty()) {
                    meetingRange = null
                }
                // The builder drops a period whose start can no longer be chosen.
                val period = Ref.ObjectRef<Pair<LocalTime, LocalTime>?>().apply { element = meetingRange }
                loadTimeContainers(hours, eventZoneId, this@MeetingWizardViewModel, period).also {
                    meetingRange = period.element
                }
            }
            _timeList.value = timeList
            // A range cleared because there are no hours, or dropped by the builder, also clears
            // meetingTime once the new list is published.
            if (meetingRange == null) {
                meetingTime = null
            }
            "updateTime#finish time: $meetingTime"
        }
    }

    /**
     * These wrappers only launch the matching helper in viewModelScope and return at once; the
     * callers never wait for them.
     */
    private fun contentByOtherExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            contentByOtherExhibitor(exhibitorId, this)
        }
    }

    private fun contentByOwnExhibitor(exhibitorId: Long) {
        viewModelScope.launch {
            loadContentByOwnExhibitor(exhibitorId, this)
        }
    }

    /**
     * Both repositories are read from AppDelegate on every access, so each use can see null.
     */
    internal val repository: DbRepository?
        get() = AppDelegate.instance.dbRepository

    private val updateRepository: RepositoryUpdate?
        get() = AppDelegate.instance.updateRepository

    /**
     * A HashSet removes repeated ids, so selected guests with ids 5, 7 and 5 give two ids, in no
     * guaranteed order; a null selection gives an empty list.
     */
    private suspend fun guests(): List<Long> {
        return withContext(Dispatchers.Default) {
            HashSet<Long>().let { id ->
                id.addAll(selectedGuestSourceList?.map { it.accountId } ?: listOf())
                id.toList()
            }
        }
    }

    private fun handleAvailableTables(items: List<ApiMeetingRepository.TableResponseItem>?) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            loadAvailableTables(items)
        }
    }

    /**
     * Releases the progress count raised by updateTableFor and shows the message with no retry
     * action.
     */
    private fun handleAvailableTablesError(message: String?) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            progress -= 1
            _actionState.value = MeetingActionContainer.ErrorMessage(null, message)
        }
    }

    /**
     * Releases the count raised when the request was sent; success finishes with the meeting's
     * start, or null when no meeting came back, and an error shows the message with a retry that
     * sends the regular request again.
     */
    internal fun handleSaveResponse(meeting: UserMeetingEntity?, error: String?) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            progress -= 1
            _actionState.value = if (error == null) {
                MeetingActionContainer.FinishCreated(meeting?.start)
            } else {
                MeetingActionContainer.ErrorMessage(null, error, RegularMeetingRetry(this@MeetingWizardViewModel))
            }
        }
    }

    private suspend fun hosts(): List<Long> {
        return withContext(Dispatchers.Default) {
            HashSet<Long>().let { id ->
                id.addAll(selectedHostSourceList?.map { it.accountId } ?: listOf())
                id.toList()
            }
        }
    }

    private fun productsByOtherExhibitor(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            productsByOtherExhibitor(this, id, this@MeetingWizardViewModel)
        }
    }

    private fun productsByOwnExhibitor(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            productsByOwnExhibitor(this, id, this@MeetingWizardViewModel)
        }
    }

    private fun selectedContentsForMeeting(meeting: Long) = viewModelScope.launch(start = CoroutineStart.DEFAULT) {
        selectedContentsForMeeting(meeting, this)
    }

    private fun selectedProductsForMeeting(id: Long) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            selectedProductsForMeeting(id, this)
        }
    }

    private fun standsHandleForExhibitors(ids: List<Long>, message: String) {
        viewModelScope.launch(start = CoroutineStart.DEFAULT) {
            handleStandsForExhibitors(ids, message)
        }
    }

    // Reloads every colour-dependent list, but only for a timestamp newer than the last one applied.
    internal fun updateColors(timestamp: Long) {
        // The first five calls only launch their own coroutines and return, while the table list
        // and the two person lists are rebuilt in this coroutine, one after another.
        viewModelScope.launch {
            if (colorTime >= timestamp) return@launch
            colorTime = timestamp
            updateProductsOwn()
            updateProductsOther()
            updateOwnContents()
            updateOtherContents()
            updateDay()
            updateTablesList()
            selectedHostSourceList?.let { updatePersonsHostList(it) }
            selectedGuestSourceList?.let { updatePersonsGuestList(it) }
        }
    }

    /**
     * Days are built from today in the event zone; a null day list leaves the published days as
     * they were, while the hour source is always replaced and the time list rebuilt from it before
     * the info page is revalidated.
     */
    private fun updateDay() {
        viewModelScope.launch {
            val zone = AppDelegate.instance.eventZoneId
            val date = LocalDate.now(zone)
            val (list, sourceList) = daysControlled.cancelPreviousThenRun {
                loadDay(zone, date)
            }
            list?.let { _daysList.value = it }
            timeListSource = sourceList
            updateTime(sourceList)
            validatePage(MeetingWizardPage.Info)
        }
    }

    /**
     * The other side's contents are rebuilt through their own runner and published as they are
     * returned.
     */
    internal fun updateOtherContents() = viewModelScope.launch {
        val list = otherContentControlled.cancelPreviousThenRun {
            loadOtherContents()
        }
        _otherContentsList.value = list
    }

    internal fun updateProductsOwn() = viewModelScope.launch {
        // The builder fills this counter with the number of chosen products while it builds the
        // list.
        val countSelected = Ref.IntRef()
        val list = productsOwnControlled.cancelPreviousThenRun {
            ownProductsList(countSelected)
        }
        _productsOwn.value = list
        // The pair is (chosen products, list size). An empty result publishes 0 to 0.
        _chosenOwnProducts.value = countSelected.element to list.size
    }

    internal fun updateProductsOther() = viewModelScope.launch {
        val countSelected = Ref.IntRef()
        val list = productsOtherControlled.cancelPreviousThenRun {
            otherProductsList(countSelected)
        }
        _productsOther.value = list
        _chosenOtherProducts.value = countSelected.element to list.size
    }

    /**
     * Writes the chosen other-location value into the text of an Other location, leaving any other
     * kind untouched, then publishes a fresh parameter with that text.
     */
    private fun updateOtherLocation() {
        viewModelScope.launch {
            // update other location
            (location as? LocationSpinnerContainer.Other)?.text =
                _locationOtherSpinnerData.value?.getOrNull(placeOtherIndex)?.value
            Log.d(TAG, "_meetingParameter.value old: ${_meetingParameter.value}")
            Log.d(TAG, "set new location: $location")
            _meetingParameter.value = MeetingParameter(
                duration,
                location,
                (location as? LocationSpinnerContainer.Other)?.requestLocationParameter,
                hosts(),
                guests(),
            )
            Log.d(TAG, "_meetingParameter.value new: ${_meetingParameter.value}")
        }
    }

    internal fun updateOwnContents() = viewModelScope.launch {
        _ownContentsList.value = contentControlled.cancelPreviousThenRun {
            loadOwnContents()
        }
    }

    /**
     * Nothing is toggled until a count pair has been published, but the product list is rebuilt in
     * every case.
     */
    fun chooseAllOtherProducts() = viewModelScope.launch {
        chosenGuestProducts.value?.let { (selected, total) ->
            withContext(Dispatchers.Default) {
                // All are chosen when the count equals the size: then they are unselected.
                chooseAllOtherProducts(selected, total)
            }
        }
        updateProductsOther()
    }

    /**
     * Toggles one product id in the shared selection on the Default dispatcher, under the lock it
     * is given.
     */
    private suspend fun updateSelectedProducts(selected: Boolean, id: Long, lock: Any) {
        withContext(Dispatchers.Default) {
            // A selected product is removed from the choice and an unselected one added.
            toggleSelectedProduct(lock, selected, id)
        }
    }

    /**
     * The count raised here is released by handleAvailableTablesError on failure; a Loading status
     * does nothing, and a Success whose data is missing or has a false status is also treated as
     * an error, using the data's message.
     */
    private fun updateTableFor(zone: Long, timeStart: ZonedDateTime, timeEnd: ZonedDateTime) {
        viewModelScope.launch {
            progress = progress + 1
            val result = withContext(Dispatchers.IO) {
                fetchTablesResponse(
                        zone,
                        timeStart,
                        timeEnd
                )
            }
            when (val status = result.status) {
                is Resource.Status.Error -> {
                    handleAvailableTablesError(status.error.message)
                }
                Resource.Status.Loading -> {}
                Resource.Status.Success -> {
                    result.data?.takeIf { it.status }
                        ?.apply {
                            handleAvailableTables(tables)
                        }
                        ?: run {
                            handleAvailableTablesError(result.data?.msg)
                        }
                }
            }
        }
    }

    // ==========================================================

    fun chooseAllOwnProducts(): Job = viewModelScope.launch {
        // Example: with 2 of 5 own products chosen, selectAll is true and the 3 unchosen ones are
        // toggled; with 5 of 5 it is false and all 5 are toggled off. Without a published pair
        // nothing changes, but the list is still rebuilt.
        chosenHostProducts.value?.let { (chosen, total) ->
            withContext(Dispatchers.Default) {
                // selects every own product unless all of them are already chosen, then clears them
                val selectAll = chosen < total
                productsMyOwn.value?.forEach { container ->
                    if (container.selected != selectAll) {
                        updateSelectedProducts(container.selected, container.product.id, lockGuestProducts)
                    }
                }
            }
        }
        updateProductsOwn()
    }

    fun clearAction() {
        _actionState.value = MeetingActionContainer.None
    }

    /**
     * The follow-up runs only when the current state implements RunActionInterface; the state is
     * reset to None in either case.
     */
    fun invokeAction() {
        viewModelScope.launch {
            (actionState.value as? RunActionInterface)?.afterAction?.invoke()
            _actionState.value = MeetingActionContainer.None
        }
    }

    fun onNextAction(fragmentId: Int?) {
        viewModelScope.launch {
            // The parameter is read once, before the page is resolved; a null or unknown fragment
            // id ends the coroutine without any action.
            val parameter = _meetingParameter.value
            val page = MeetingWizardPage.values().firstOrNull { fragmentId != null && it.page == fragmentId }
                    ?: return@launch
            when (page) {
                MeetingWizardPage.Info -> {
                    _nextActionFragment.value = SingleEventInfo(R.id.action_meetingWizard_Info_to_Schedule)
                }

                MeetingWizardPage.Schedule -> {
                    // A table meeting asks for tables only when day, time and a Zone location are
                    // all set, with the end at start plus duration; otherwise the button does
                    // nothing. Regular meetings send the request straight away.
                    if (meetingType == MeetingType.Table) {
                        val date = meetingDay
                        val time = meetingTime
                        if (date != null && time != null) {
                            // try get table
                            (parameter.location as? LocationSpinnerContainer.Zone)?.let { zone ->
                                val startTime = ZonedDateTime.of(date, time, AppDelegate.instance.eventZoneId)
                                val endTime = startTime.plusMinutes(parameter.duration.toLong())
                                updateTableFor(zone.zoneId, startTime, endTime)
                            }
                        }
                    } else {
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
        // The container's selection is flipped in the selected contents, then the touched side's
        // list is rebuilt.
        selectContent(isOwn, container)
    }

    /**
     * The product's current state decides whether it is added or removed, and only the list of the
     * side that was touched is rebuilt.
     */
    fun onSelectProduct(container: ProductsContainer, isOwn: Boolean): Job = viewModelScope.launch {
        updateSelectedProducts(container.selected, container.product.id, lockGuestProducts)
        if (isOwn) {
            updateProductsOwn()
        } else {
            updateProductsOther()
        }
    }

    /**
     * The id is set first so the rebuilt list marks the new table as selected.
     */
    fun onTableSelect(table: MeetingTableDBModel) {
        viewModelScope.launch {
            selectedTableId = table.table.id
            updateTablesList()
        }
    }

    /**
     * Without a selection list only the parameter is refreshed; otherwise the person is removed
     * from a copy, the wrappers rebuilt and the guest ids republished.
     */
    fun removeGuest(person: Account) {
        viewModelScope.launch {
            selectedGuestSourceList?.let {
                selectedGuestSourceList = removeAccount(person, it)
                updatePersonsGuestList(selectedGuestSourceList!!)
            }
            _meetingParameter.value = _meetingParameter.value.copy(
                guests = guests()
            )
            validatePage(MeetingWizardPage.Info)
        }
    }

    /**
     * Same steps as removeGuest for the host side.
     */
    fun removeHost(person: Account) {
        viewModelScope.launch {
            selectedHostSourceList?.let {
                selectedHostSourceList = removeAccount(person, it)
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
            // Keeps the available guests whose id appears among the dialog's items, in the order
            // of availableGuestPersons; ids not among the available guests are dropped.
            availableGuestPersons.filter { guest -> list.any { it.id == guest.id } }.let { items ->
                selectedGuestSourceList = items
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
            // Same filtering as updateGuests, applied to the host candidates.
            availableHostPersons.filter { host -> list.any { it.id == host.id } }.let { items ->
                selectedHostSourceList = items
                updatePersonsHostList(items)
            }

            _meetingParameter.value = _meetingParameter.value.copy(
                hosts = hosts()
            )
            validatePage(MeetingWizardPage.Info)
        }
    }

    /**
     * The time is always cleared first; choosing the day that is already selected clears it too,
     * and the days and times are rebuilt either way.
     */
    fun updateMeetingDay(day: LocalDate) {
        viewModelScope.launch {
            meetingTime = null
            meetingDay = if (meetingDay == null || meetingDay != day) day else null
            updateDay()
            validatePage(MeetingWizardPage.Schedule)
        }
    }

    /**
     * Each page runs its own check against this model in a launched coroutine, so the result
     * arrives after this call returns.
     */
    fun validatePage(page: MeetingWizardPage) {
        viewModelScope.launch { page.run(this@MeetingWizardViewModel) }
    }

    /**
     * Reads the requested account, the meeting and the type once and then drops the bundle, so a
     * later create call builds a new-meeting model of Regular type with no requested person.
     */
    class ViewModelFactory(private var extras: Bundle?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val account: Account? =
                extras?.getParcelable(MeetingWizardActivity.ARG_REQUEST_ACCOUNT)
            val meeting: MeetingDbModel? =
                extras?.getParcelable(MeetingWizardActivity.TAG_MEETING)
            // An existing meeting with a table is a Table meeting and one without is Regular; with
            // no meeting the passed type is used, and Regular when none is passed.
            val type: MeetingType = meeting?.let {
                when (it.table) {
                    null -> MeetingType.Regular
                    else -> MeetingType.Table
                }
            } ?: extras?.getParcelable(MeetingWizardActivity.ARG_REQUEST_TYPE)
            ?: MeetingType.Regular

            extras = null

            // initialize runs here, before the requested class is checked, so its loads have
            // already started when the exception for a different class is thrown.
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
}
