/*
 * Drives a meeting profile screen. It turns a meeting's status, online flag and start and end
 * times into flows and LiveData for the confirm, cancel, reschedule, check-in and join-room
 * controls, and for a countdown in weeks, days, hours and minutes. Collected updates and system
 * time or time-zone broadcasts feed onItemCollected. Confirmed meetings go on to
 * handleConfirmedStatus, which arms one shared CountDownTimer whose finish runs the handling
 * again, so the screen refreshes itself. User actions raise the progress counter and pass a
 * callback object to the update repository, while errors are posted through errorAction.
 */
package com.teldelor.demo.meeting.profile

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.tools.analytics.AnalyticAction
import com.teldelor.demo.tools.analytics.AnalyticObjectType
import com.teldelor.demo.tools.db.entity.helpers.MeetingDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.ApiError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.max

class MeetingProfileViewModel(meetingParam: MeetingDbModel): FavoriteProfileViewModel<MeetingDbModel>(meetingParam) {
    companion object {
        private val TAG = MeetingProfileViewModel::class.java.simpleName
    }
    enum class Action { MeetingCancelled, MeetingConfirmed, MeetingRescheduled }
    /**
     * A message to show, plus an optional callback that setErrorAction(null) moves into
     * errorCallback when the error is dismissed.
     */
    class ErrorAction(val message: String, val callback: (() -> Unit)? = null)

    /**
     * The single timer in use: runCountdownTimer cancels it before replacing it, onItemCollected
     * cancels it for unconfirmed meetings, and onCleared cancels and drops it.
     */
    private var countDownTimer: CountDownTimer? = null
    // In-progress state is emitted only when the counter crosses zero
    var progress = 0; set(p) {
        val termBefore = field > 0
        // Negative results clamp to 0. For example, 0→1 emits true, 1→2 emits nothing, 1→0 emits
        // false, and an extra decrement from 0 stays at 0 and emits nothing.
        field = max(p, 0)
        val termAfter = field > 0
        if (termAfter != termBefore) _inProgress.value = termAfter
    }
    /**
     * Holds the callback of the last dismissed error until clearErrorCallback drops it.
     */
    var errorCallback: (() -> Unit)? = null; private set

    /**
     * Internal so other code in the module can post to it; nothing in this class writes it.
     */
    internal val _action = MutableLiveData<SingleEventInfo<Action>>()
    val action: LiveData<SingleEventInfo<Action>> = _action

    private val _errorAction = MutableLiveData<ErrorAction?>()
    val errorAction: LiveData<ErrorAction?> get() = _errorAction

    internal val _lastSuccessAccount = MutableLiveData<SingleEventInfo<String?>>()
    val lastSuccessAccount: LiveData<SingleEventInfo<String?>> = _lastSuccessAccount

    private val _inProgress = MutableStateFlow(false)
    val inProgress = _inProgress.asStateFlow()

    private val _wrongPerson = MutableLiveData<Boolean>()
    val wrongPerson: LiveData<Boolean> get() = _wrongPerson

    /**
     * Read lazily from AppDelegate and nullable; when it is null, the safe calls below skip the
     * request.
     */
    private val updateRepository: RepositoryUpdate? by lazy { AppDelegate.instance.updateRepository }

    internal val _showJoinRoomDemo = MutableStateFlow(false)
    val showJoinRoomDemo = _showJoinRoomDemo.asStateFlow()

    internal val _showJoinRoom = MutableStateFlow(false)
    val showJoinRoom = _showJoinRoom.asStateFlow()

    internal val _enableJoinRoom = MutableStateFlow(false)
    val enableJoinRoom = _enableJoinRoom.asStateFlow()

    private val _showJoinRoomCountdown = MutableStateFlow(false)
    val showJoinRoomCountdown = _showJoinRoomCountdown.asStateFlow()

    /**
     * These four counters are filled by handleStartTimeTick from the time left until the start,
     * and zeroed when the offline start timer finishes.
     */
    internal val _countDownWeek = MutableStateFlow(0)
    val countDownWeek = _countDownWeek.asStateFlow()

    internal val _countDownDay = MutableStateFlow(0)
    val countDownDay = _countDownDay.asStateFlow()

    internal val _countDownHour = MutableStateFlow(0)
    val countDownHour = _countDownHour.asStateFlow()

    internal val _countDownMinute = MutableStateFlow(0)
    val countDownMinute = _countDownMinute.asStateFlow()

    internal val _showCheckin = MutableStateFlow(false)
    val showCheckin = _showCheckin.asStateFlow()

    private val _enableCheckin = MutableStateFlow(false)
    val enableCheckin = _enableCheckin.asStateFlow()

    private val _changeTimeZone = MutableLiveData<ZoneId>()
    val changeTimeZone: LiveData<ZoneId> = _changeTimeZone

    internal val _showCancelButton = MutableStateFlow(false)
    val showCancelButton = _showCancelButton.asStateFlow()

    internal val _showRescheduleButton = MutableStateFlow(false)
    val showRescheduleButton = _showRescheduleButton.asStateFlow()

    internal val _showConfirmButton = MutableStateFlow(false)
    val showConfirmButton = _showConfirmButton.asStateFlow()

    /**
     * Built from the app context, the current default zone and the time-zone-changed action; init
     * copies each value it emits into changeTimeZone.
     */
    private val broadcastTimeZoneFlow = ReceiverFlower(
        EPApplication.epApp,
        ZoneId.systemDefault(),
        ::broadcastTimeZoneFlow,
        Intent.ACTION_TIMEZONE_CHANGED
    )
    /**
     * Watches the time-changed and date-changed actions, so a manual clock change recomputes the
     * buttons and countdown through init's collector.
     */
    private val broadcastTimeFlow = ReceiverFlower(EPApplication.epApp, System.currentTimeMillis(),
        ::broadcastTimeFlow,
        Intent.ACTION_TIME_CHANGED, Intent.ACTION_DATE_CHANGED
    )

    /**
     * Both collectors run in viewModelScope and stop with it; onCleared also closes the two
     * receivers.
     */
    init {
        broadcastTimeZoneFlow.flow
            .onEach { _changeTimeZone.value = it }
            .launchIn(viewModelScope)
        broadcastTimeFlow.flow
            .onEach { onItemCollected(favoriteObject.value!!) }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        super.onCleared()
        broadcastTimeZoneFlow.close()
        broadcastTimeFlow.close()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Passing null dismisses the current error and keeps its callback in errorCallback for the
     * screen to run. postValue lets this be called off the main thread.
     */
    fun setErrorAction(action: ErrorAction? = null) {
        if (action == null) {
            errorCallback = _errorAction.value?.callback
        }
        _errorAction.postValue(action)
    }

    override fun onItemCollected(item: MeetingDbModel) {
        viewModelScope.launch {
            // Only a confirmed meeting counts down to its room or check-in. An unconfirmed one offers
            // confirm to its invitee (incoming) and cancel and reschedule while it is open.
            if (item.meeting.status == MeetingStatus.Confirmed) {
                handleConfirmedStatus()
                return@launch
            }
            countDownTimer?.cancel()
            _showCheckin.emit(false)
            _showJoinRoom.emit(false)
            _showJoinRoomDemo.emit(false)
            _showJoinRoomCountdown.emit(false)
            // For example, Incoming shows confirm, cancel and reschedule, Pending shows cancel and
            // reschedule, and any other unconfirmed status shows none of them.
            val open = item.meeting.status == MeetingStatus.Incoming || item.meeting.status == MeetingStatus.Pending
            _showConfirmButton.value = item.meeting.status == MeetingStatus.Incoming
            _showCancelButton.value = open
            _showRescheduleButton.value = open
        }
    }

    /**
     * Streams the meeting's details by id. When the repository is null, an empty flow is returned,
     * so no updates arrive.
     */
    override fun requestObject(): Flow<MeetingDbModel> = repository?.meetingDetailFlow(favoriteObject.value!!.id) ?: flow<MeetingDbModel> { }

    override fun updateColors(color: Long) {

    }

    /**
     * Works from the currently held meeting rather than the collected item, and splits into an
     * offline branch (check-in) and an online branch (join room).
     */
    internal fun handleConfirmedStatus() {
        viewModelScope.launch {
            val meetingDb = favoriteObject.value!!

            // Emitted first for every confirmed meeting; the offline branch then hides it again.
            _showJoinRoomDemo.emit(AppDelegate.instance.config?.enableMeetingDemoMode?:false)
            // Positive before the start, zero or negative once it has begun.
            val diffMillisStart = meetingDb.start.toInstant().toEpochMilli() - System.currentTimeMillis()
            if (!meetingDb.isOnline) {
                _showJoinRoom.emit(false)
                _showJoinRoomDemo.emit(false)

                // Once an offline meeting has started, check-in replaces the other buttons. With 3
                // guests and 1 host, checked 4 disables check-in and checked 2 enables it. No
                // timer is armed here.
                if (diffMillisStart <= 0L) {
                    _showCancelButton.value = false
                    _showRescheduleButton.value = false
                    _showConfirmButton.value = false
                    _showCheckin.emit(true)
                    _enableCheckin.emit(!((meetingDb.guests + meetingDb.hosts) == meetingDb.meeting.checked))
                    return@launch
                }

                _showCancelButton.value = true
                _showRescheduleButton.value = true
                _showConfirmButton.value = false
                _showCheckin.emit(false)

                // The interval equals the total, so only onFinish matters. At the start, the
                // counters are zeroed and the handler runs again, which now takes the check-in
                // branch above.
                runCountdownTimer(diffMillisStart, onFinish = {
                    _countDownWeek.value = 0
                    _countDownDay.value = 0
                    _countDownHour.value = 0
                    _countDownMinute.value = 0

                    handleConfirmedStatus()
                })
                return@launch
            }

            _showCheckin.emit(false)

            val diffMillisEnd = meetingDb.end.toInstant().toEpochMilli() - System.currentTimeMillis()

            // Example: start in 5 min and end in 65 min shows the room, the countdown and an
            // enabled join button, with cancel and reschedule hidden. A start in 2 h shows the
            // room disabled, with cancel and reschedule still visible.
            _showJoinRoom.emit(diffMillisEnd > 0)
            _showJoinRoomCountdown.emit(diffMillisStart > 0L)
            _enableJoinRoom.value = (diffMillisStart <= TimeUnit.MINUTES.toMillis(10) && diffMillisEnd > 0L)
            _showCancelButton.value = !(diffMillisStart <= TimeUnit.MINUTES.toMillis(10))
            _showRescheduleButton.value = !(diffMillisStart <= TimeUnit.MINUTES.toMillis(10))
            _showConfirmButton.value = false

            if (diffMillisStart > 0L) {
                // Wait until the start of the next minute before refreshing the countdown
                val start1Min = ZonedDateTime.now().plusMinutes(1)
                    .truncatedTo(ChronoUnit.MINUTES)
                val diffDateHour = start1Min.toInstant().toEpochMilli() - System.currentTimeMillis()

                handleStartTimeTick(diffMillisStart)
                runCountdownTimer(diffDateHour, onFinish = {
                    onItemCollected(meetingDb)
                })
            } else if (diffMillisEnd > 0L) {
                // After the start and before the end, one timer runs to the end time.
                runCountdownTimer(diffMillisEnd, onFinish = {
                    onFinishEndTimeCountDown()
                })
            }
        }
    }

    /**
     * Splits the remaining time with truncation. For example, 9 d 5 h 30 min 20 s gives week 1,
     * day 2, hour 5, minute 30. Less than a minute left shows all zeros.
     */
    internal fun handleStartTimeTick(millisUntilStart: Long) {
        if (millisUntilStart > 0) {
            viewModelScope.launch(Dispatchers.Default) {
                var rest = millisUntilStart
                val days = TimeUnit.MILLISECONDS.toDays(rest)
                _countDownWeek.emit((days / 7).toInt())
                _countDownDay.emit((days % 7).toInt())
                rest -= TimeUnit.DAYS.toMillis(days)
                val hours = TimeUnit.MILLISECONDS.toHours(rest)
                _countDownHour.emit(hours.toInt())
                rest -= TimeUnit.HOURS.toMillis(hours)
                _countDownMinute.emit(TimeUnit.MILLISECONDS.toMinutes(rest).toInt())
            }
        }
    }

    /**
     * A null interval makes the tick interval equal to the whole duration, so callers here use
     * only onFinish. Any previous shared timer is cancelled first, so only one can fire.
     */
    internal fun runCountdownTimer(timeUntil: Long, interval: Long? = null, onTick: (Long) -> Unit = {}, onFinish: () -> Unit) {
        countDownTimer?.cancel()
        val timer = object : CountDownTimer(timeUntil, interval ?: timeUntil) {
            override fun onTick(millisUntilFinished: Long) {
                onTick.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }
        countDownTimer = timer
        timer.start()
    }

    /**
     * After the meeting ends, the join room is hidden and the demo entry returns if the config
     * enables it.
     */
    internal fun onFinishEndTimeCountDown() {
        viewModelScope.launch {
            _showJoinRoom.emit(false)
            _showJoinRoomDemo.emit(AppDelegate.instance.config?.enableMeetingDemoMode?:false)
        }
    }

    /**
     * Called once the screen has used the callback stored by setErrorAction.
     */
    fun clearErrorCallback() {
        errorCallback = null
    }

    /**
     * Progress is raised while the code is trimmed. For example, " 123 " becomes "123", while a
     * blank code yields null and posts the recognition error, or an empty message if the error has
     * none.
     */
    fun handleBarCode(barcode: String) {
        viewModelScope.launch {
            progress += 1
            val meetingId = withContext(Dispatchers.Default) { barcode.trim().takeIf { it.isNotEmpty() } }
            progress -= 1

            if (meetingId == null) {
                setErrorAction(ErrorAction(ApiError.CannotRecognizeScannedCode.message ?: ""))
                return@launch
            } else {
                checkinRequest(meetingId)
            }
        }
    }

    /**
     * Logs the event, user and meeting ids as a Crashlytics breadcrumb, then sends the meeting id
     * and scanned code with a callback holding this view model and a weak reference to it.
     */
    private fun checkinRequest(scannedCode: String) {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event

        FirebaseCrashlytics.getInstance().log("#checkinRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${favoriteObject.value!!.id}")
        // The counter is released in the callback, which then shows the result.
        progress += 1
        val weakSelf = weak(this)
        updateRepository?.checkinMeeting(favoriteObject.value!!.id, scannedCode, CheckinRequestCallback(event, user, this, weakSelf))
    }

    /**
     * The progress increment happens inside the main-scope coroutine, so the setter's inProgress
     * update runs there too.
     */
    fun confirmMeeting() {
        val user = AppDelegate.instance.user
        val event = AppDelegate.instance.event

        FirebaseCrashlytics.getInstance().log("#confirmMeeting(): event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${favoriteObject.value!!.id}")
        viewModelScope.launch {
            progress += 1
            val weakSelf = weak(this@MeetingProfileViewModel)
            updateRepository?.confirmMeeting(favoriteObject.value!!.id, ConfirmMeetingCallback(event, user, this@MeetingProfileViewModel, weakSelf))
        }
    }

    /**
     * Analytics is sent before the request. A null reason becomes an empty string for both the
     * request and its callback. The meeting is identified by meeting.id, not the model's id used
     * by check-in and confirm.
     */
    fun cancelMeetingRequest(reason: String?) {
        AppDelegate.instance.sendAnalytics(AnalyticAction.Cancel, AnalyticObjectType.Meeting, favoriteObject.value!!.meeting.id)
        viewModelScope.launch {
            progress += 1
            val weakSelf = weak(this@MeetingProfileViewModel)

            val user = AppDelegate.instance.user
            val event = AppDelegate.instance.event
            FirebaseCrashlytics.getInstance().log("#cancelMeetingRequest: event: ${event?.id}/${event?.placeId}; user: ${user?.accountId}; meeting: ${favoriteObject.value!!.meeting.id}")

            updateRepository?.cancelMeeting(favoriteObject.value!!.meeting.id, reason
                    ?: "", CancelMeetingRequestCallback(event, user, this@MeetingProfileViewModel, weakSelf, reason ?: ""))
        }
    }

    /**
     * Builds the view model from the MeetingDbModel parcelable in the activity's intent under
     * MEETING, and throws IllegalArgumentException when that extra is absent.
     */
    class ViewModelFactory(activity: MeetingProfileActivity): ProfileViewModelFactory<MeetingDbModel, MeetingProfileViewModel>(activity) {
        override fun listViewModel(activity: BaseProfileActivity<MeetingDbModel>): MeetingProfileViewModel {
            val meetingParam = activity.intent.getParcelableExtra<MeetingDbModel>(MeetingProfileActivity.MEETING)
                ?: throw IllegalArgumentException("MeetingDbModel id Not Found")
            return MeetingProfileViewModel(meetingParam)
        }
    }
}
