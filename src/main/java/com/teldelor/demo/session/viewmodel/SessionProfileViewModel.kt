/*
 * Drives a conference session's detail screen: it decides whether the join-room controls are
 * shown, enabled, in demo mode or counting down, from the session's start and end, the logged-in
 * account and the session's access restriction. Session data arrives through requestObject into
 * onItemCollected, which runs updateJoinRoomMode; clock and date broadcasts re-run the same path,
 * and timezone broadcasts are pushed to the screen. Before the start, one CountDownTimer first
 * waits for the next full minute and then ticks once per minute to update the countdown fields.
 * When it finishes, an end timer takes over and hides the join room at the session end. Basket,
 * open-room and login actions report back through one-shot SingleEventInfo LiveData, and onCleared
 * stops the receivers and both timers.
 */
package com.teldelor.demo.session.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.deeplinks.DeepLinkHybrid
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.profile.BaseProfileActivity
import com.teldelor.demo.profile.FavoriteProfileViewModel
import com.teldelor.demo.profile.ProfileViewModelFactory
import com.teldelor.demo.receiver.ReceiverFlower
import com.teldelor.demo.session.SessionProfileActivity
import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.db.entity.helpers.SessionDbModel
import com.teldelor.demo.tools.db.repository.RepositoryUpdate
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The constructor takes the session shown first, an optional speaker id and an optional hybrid
 * deep link. The deep link is emitted once from init.
 */
class SessionProfileViewModel(
    sessionParam: SessionDbModel,
    val speaker: Long?,
    showHybrid: DeepLinkHybrid?,
) : FavoriteProfileViewModel<SessionDbModel>(sessionParam) {

    class ViewModelFactory(activity: SessionProfileActivity) :
        ProfileViewModelFactory<SessionDbModel, SessionProfileViewModel>(activity) {
        /**
         * Builds the view model from the activity intent. A missing session parcel, or a null
         * intent, throws IllegalArgumentException, while the speaker and hybrid extras are passed
         * through as null when absent.
         */
        override fun listViewModel(activity: BaseProfileActivity<SessionDbModel>): SessionProfileViewModel =
            SessionProfileViewModel(
                activity.intent?.getParcelableExtra(SessionProfileActivity.KEY_SESSION)
                    ?: throw IllegalArgumentException("ViewModel Not Found"),
                activity.intent?.getLongOptional(SessionProfileActivity.KEY_SPEAKER),
                activity.intent?.getParcelableExtra(SessionProfileActivity.KEY_SHOW_HYBRID),
            )
    }

    companion object {
        private val TAG = SessionProfileViewModel::class.java.simpleName
    }

    /**
     * Holds whichever start-side timer is running: first the minute-alignment timer, then the
     * per-minute timer that replaces it in its finish callback.
     */
    private var startCountDownTimer: CountDownTimer? = null
    private var endCountDownTimer: CountDownTimer? = null

    private val _addToBasketProgress = MutableStateFlow(false)
    val addToBasketProgress = _addToBasketProgress.asStateFlow()

    private val _successBasket = MutableLiveData<SingleEventInfo<Boolean>>()
    val successBasket: LiveData<SingleEventInfo<Boolean>>
        get() = _successBasket

    private val _errorMessage = MutableLiveData<SingleEventInfo<String>>()
    val errorMessage: LiveData<SingleEventInfo<String>>
        get() = _errorMessage

    private val updateRepository: RepositoryUpdate? by lazy {
        AppDelegate.instance.updateRepository
    }

    /**
     * Starts with the current system zone and re-reads ZoneId.systemDefault() on each
     * timezone-changed broadcast. startRequestData forwards each value to changeTimeZone.
     */
    private val broadcastTimeZoneFlow = ReceiverFlower(
        EPApplication.epApp,
        ZoneId.systemDefault(),
        { _, _ -> ZoneId.systemDefault() },
        Intent.ACTION_TIMEZONE_CHANGED
    )

    /**
     * The emitted millis value is never read. Each time-changed or date-changed broadcast only
     * serves as a trigger to recompute the join state, since a clock change makes the running
     * timers' durations wrong.
     */
    private val broadcastTimeFlow = ReceiverFlower(
        EPApplication.epApp,
        System.currentTimeMillis(),
        { _, _ -> System.currentTimeMillis() },
        Intent.ACTION_TIME_CHANGED,
        Intent.ACTION_DATE_CHANGED
    )

    private val _changeTimeZone = MutableLiveData<ZoneId>()
    val changeTimeZone: LiveData<ZoneId>
        get() = _changeTimeZone

    private val _showJoinRoomDemo = MutableStateFlow(false)
    val showJoinRoomDemo = _showJoinRoomDemo.asStateFlow()

    private val _showJoinRoom = MutableStateFlow(false)
    val showJoinRoom = _showJoinRoom.asStateFlow()

    private val _enableJoinRoom = MutableStateFlow(false)
    val enableJoinRoom = _enableJoinRoom.asStateFlow()

    private val _showJoinRoomCountdown = MutableStateFlow(false)
    val showJoinRoomCountdown = _showJoinRoomCountdown.asStateFlow()

    private val _countDownWeek = MutableStateFlow(0)
    val countDownWeek = _countDownWeek.asStateFlow()

    private val _countDownDay = MutableStateFlow(0)
    val countDownDay = _countDownDay.asStateFlow()

    private val _countDownHour = MutableStateFlow(0)
    val countDownHour = _countDownHour.asStateFlow()

    private val _countDownMinute = MutableStateFlow(0)
    val countDownMinute = _countDownMinute.asStateFlow()

    private val _enableAddToScheduleAction = MutableStateFlow(false)
    val enableAddToScheduleAction = _enableAddToScheduleAction.asStateFlow()
    /**
     * Mirrors the session's scheduleActionState, which updateJoinRoomMode recomputes for the
     * current account before copying it here.
     */
    private val _showScheduleAction =
        MutableStateFlow<ScheduleActionState>(ScheduleActionState.Hide)
    val showScheduleAction = _showScheduleAction.asStateFlow()
    private val _openRoom = MutableLiveData<SingleEventInfo<Pair<Long, String?>>>()
    val openRoom: LiveData<SingleEventInfo<Pair<Long, String?>>>
        get() = _openRoom

    private val _login = MutableLiveData<SingleEventInfo<Boolean>>()
    val login: LiveData<SingleEventInfo<Boolean>>
        get() = _login

    private val _progress = MutableStateFlow(false)
    val progress = _progress.asStateFlow()
    private val _showHybridInfo = MutableLiveData<SingleEventInfo<DeepLinkHybrid>>()
    val showHybridInfo: LiveData<SingleEventInfo<DeepLinkHybrid>>
        get() = _showHybridInfo

    /**
     * Posting in init lets the screen show the hybrid info once on first observation;
     * SingleEventInfo keeps it from being handled again.
     */
    init {
        showHybrid?.let {
            _showHybridInfo.value = SingleEventInfo(it)
        }
    }

    /**
     * Both collections are launched in viewModelScope, so they run until the view model is
     * cleared. Each time broadcast re-runs onItemCollected with the current favoriteObject value,
     * which rebuilds the timers from the new clock.
     */
    public override fun startRequestData() {
        super.startRequestData()
        broadcastTimeZoneFlow.flow.onEach {
            _changeTimeZone.value = it
        }.launchIn(viewModelScope)
        broadcastTimeFlow.flow.onEach {
            onItemCollected(favoriteObject.value)
        }.launchIn(viewModelScope)
    }

    /**
     * Turns the remaining millis until start into week, day, hour and minute fields, leftover
     * seconds dropped. For example, 9 days 5 h 30 m 20 s gives toDays 9, so 1 week and 2 days;
     * hours 221 − 216 = 5; minutes 13290 − 13260 = 30.
     */
    private fun handleStartTimeTick(time: Long) {
        Log.d(TAG, "handleTick($time)")
        // A zero or negative remaining time leaves every value unchanged; reaching the start is
        // handled by onFinishStartTimeCountDown instead.
        if (time > 0) {
            viewModelScope.launch(Dispatchers.Default) {
                // Moderators may join 30 minutes before the start, everyone else 10 minutes before
                _enableJoinRoom.value = AppDelegate.instance.user?.account?.let {
                    if (it.account.isModerator) {
                        time <= TimeUnit.MINUTES.toMillis(30)
                    } else {
                        time <= TimeUnit.MINUTES.toMillis(10)
                    }
                } ?: false
                val duration = Duration.ofMillis(time)
                val weeks = duration.toDays().toInt() / 7
                val days = (duration.toDays() % 7).toInt()
                val hours =
                    (duration.toHours() - TimeUnit.DAYS.toHours(duration.toDays())).toInt()
                val minutes =
                    (duration.toMinutes() - TimeUnit.HOURS.toMinutes(duration.toHours())).toInt()
                Log.d(TAG, "handleTick -> weeks: $weeks, days: $days, hour: $hours, minute: $minutes")
                _countDownWeek.value = weeks
                _countDownDay.value = days
                _countDownHour.value = hours
                _countDownMinute.value = minutes
            }
        }
    }

    /**
     * Runs when the per-minute timer reaches the start. It enables joining, drops demo mode and
     * the countdown, then arms the end timer from the current favoriteObject session rather than
     * the session the timers were built from.
     */
    private fun onFinishStartTimeCountDown() {
        val date = ZonedDateTime.now()
        Log.d(TAG, "handleTickFinish(), date: $date")
        viewModelScope.launch {
            _enableJoinRoom.value = true
            _showJoinRoomDemo.value = false
            _showJoinRoomCountdown.value = false
            startEndCountdownTimer(_favoriteObject.value.session)
        }
    }

    /**
     * Only one start-side timer exists at a time, because any running one is cancelled before it
     * is replaced. When timeInterval is null, the interval equals the whole duration, so the timer
     * is used only for its finish callback.
     */
    private fun startCountDownTimer(
        timeUntil: Long,
        timeInterval: Long? = null,
        onTickCallback: (millisUntilFinished: Long) -> Unit = {},
        onFinishCallback: () -> Unit,
    ) {
        // Without this cancel, a replaced timer would keep running and could fire its finish
        // callback a second time.
        startCountDownTimer?.cancel()
        val interval = timeInterval ?: timeUntil
        startCountDownTimer = object : CountDownTimer(
            timeUntil,
            interval
        ) {

            override fun onTick(millisUntilFinished: Long) {
                Log.d(TAG, "countDownTimer.onTick($millisUntilFinished)")
                onTickCallback(millisUntilFinished)
            }

            override fun onFinish() {
                Log.d(TAG, "countDownTimer.onFinish()")
                onFinishCallback()
            }
        }
        startCountDownTimer?.start()
    }

    /**
     * Schedules the join room to be hidden at the session end. Both duration and interval are end
     * − now, so only onFinish matters. A non-positive duration makes Android's CountDownTimer
     * finish right away.
     */
    private fun startEndCountdownTimer(entity: SessionEntity) {
        endCountDownTimer?.cancel()
        val time = entity.end.toInstant().toEpochMilli() - System.currentTimeMillis()
        endCountDownTimer = object : CountDownTimer(time, time) {

            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                onFinishEndTimeCountDown()
            }
        }
        Log.d(TAG, "endCountDownTimer.start, time: $time")
        endCountDownTimer?.start()
    }

    /**
     * Only hides the join room; enableJoinRoom keeps its last value.
     */
    private fun onFinishEndTimeCountDown() {
        viewModelScope.launch {
            _showJoinRoom.value = false
        }
    }

    /**
     * When no repository is available, an empty flow completes without emitting, so
     * onItemCollected is never called from here.
     */
    override fun requestObject(): Flow<SessionDbModel?> = repository?.session(favoriteObject.value.id)
        ?: flow {}

    /**
     * Called for each emitted session and, through startRequestData, after each clock or date
     * broadcast.
     */
    override fun onItemCollected(item: SessionDbModel) {
        Log.d(TAG, "onItemCollected($item)")
        updateJoinRoomMode(item)
    }

    /**
     * Order matters: updateScheduleActionState must run before scheduleActionState is read. The
     * session is unrestricted when it has no accessRestrictionMessage. The join controls appear
     * only for an online, unrestricted session and a logged-in non-exhibitor user.
     */
    private fun updateJoinRoomMode(session: SessionDbModel) = viewModelScope.launch {
        session.updateScheduleActionState(AppDelegate.instance.user?.account)
        val unrestricted = session.accessRestrictionMessage == null
        _showScheduleAction.value = session.scheduleActionState
        _enableAddToScheduleAction.value = unrestricted
        // Comparing with false means a null user (not logged in) gives null == false, so the join
        // room is hidden.
        if (AppDelegate.instance.user?.isExhibitor == false && unrestricted && session.isOnline) {
            if (System.currentTimeMillis() < session.end.toInstant().toEpochMilli()) {
                _showJoinRoom.value = true
                if (System.currentTimeMillis() < session.start.toInstant().toEpochMilli()) {
                    _showJoinRoomDemo.value =
                        AppDelegate.instance.config?.enableSessionDemoMode ?: false
                    _showJoinRoomCountdown.value = true
                    val time =
                        session.start.toInstant().toEpochMilli() - System.currentTimeMillis()
                    // Fills the countdown fields at once, since the first timer event comes only
                    // at the next full minute.
                    handleStartTimeTick(time)

                    // First wait for the next full minute, then tick once per minute until the start
                    val timeUntilMinute = ZonedDateTime.now()
                        .plusMinutes(1)
                        .truncatedTo(ChronoUnit.MINUTES)
                        .toInstant()
                        .toEpochMilli() -
                            System.currentTimeMillis()
                    // Example: at 10:41:15.300 the next full minute is 10:42:00, so the first
                    // timer runs 44,700 ms. Its finish starts a timer for the remaining time to
                    // the start, ticking every 60,000 ms into handleStartTimeTick.
                    Log.d(TAG, "timeUntilMinute: $timeUntilMinute")
                    startCountDownTimer(
                        timeUntil = timeUntilMinute,
                        onFinishCallback = {
                            Log.d(TAG, "countDownTimer.onFinish()")
                            val minuteTime =
                                session.start.toInstant().toEpochMilli() - System.currentTimeMillis()
                            startCountDownTimer(
                                timeUntil = minuteTime,
                                timeInterval = TimeUnit.MINUTES.toMillis(1),
                                onTickCallback = {
                                    handleStartTimeTick(it)
                                },
                                onFinishCallback = {
                                    onFinishStartTimeCountDown()
                                }
                            )
                        }
                    )
                    // Applies the same rule as handleStartTimeTick on this coroutine: moderators
                    // may join from 30 minutes before the start, others from 10. At 25 minutes out
                    // a moderator can join and others cannot, and no account gives false.
                    val enableJoinRoom = AppDelegate.instance.user?.account?.let {
                        if (it.account.isModerator) {
                            time <= TimeUnit.MINUTES.toMillis(30)
                        } else {
                            time <= TimeUnit.MINUTES.toMillis(10)
                        }
                    } ?: false
                    _enableJoinRoom.value = enableJoinRoom
                } else {
                    // The session is live (started, not ended), so joining is enabled immediately
                    // and the end timer will hide the controls when it ends.
                    startEndCountdownTimer(session.session)
                    _enableJoinRoom.value = true
                    _showJoinRoomDemo.value = false
                    _showJoinRoomCountdown.value = false
                }
            } else {
                // The session has ended.
                _showJoinRoom.value = false
                _showJoinRoomDemo.value = false
            }
        } else {
            // Not eligible: no user, an exhibitor, a restricted session or a session that is not
            // online.
            _showJoinRoom.value = false
            _showJoinRoomDemo.value = false
        }
    }

    /**
     * Sets progress, then hands success and failure callbacks to the repository. Each callback
     * holds the view model only through a weak reference and re-enters viewModelScope, so a
     * cleared view model is neither kept alive nor updated.
     */
    fun addSessionToBasket() {
        viewModelScope.launch {
            _addToBasketProgress.value = true
            val weakViewModel by weak(this@SessionProfileViewModel)
            updateRepository?.addToBasket(
                favoriteObject.value.session,
                { _: SessionEntity? ->
                    val viewModel = weakViewModel
                    viewModel?.viewModelScope?.launch {
                        viewModel._addToBasketProgress.value = false
                        viewModel._successBasket.value = SingleEventInfo(true)
                    }
                },
                { _: SessionEntity?, message: String? ->
                    val viewModel = weakViewModel
                    // On failure, progress is cleared either way, but an error event is emitted
                    // only when a message is present.
                    viewModel?.viewModelScope?.launch {
                        viewModel._addToBasketProgress.value = false
                        message?.let {
                            viewModel._errorMessage.value = SingleEventInfo(it)
                        }
                    }
                }
            )
        }
    }

    /**
     * A logged-in user gets the session marked as favorite if it is not already, then an open-room
     * event with the session id and title. Without a user, progress is shown and a login event is
     * emitted. userLogged finishes that path.
     */
    fun openRoom() {
        viewModelScope.launch {
            if (AppDelegate.instance.user != null) {
                if (!favoriteObject.value.isFavorite) {
                    changeFavorite()
                }
                _openRoom.value = SingleEventInfo(
                    favoriteObject.value.session.id to
                            favoriteObject.value.session.title
                )
            } else {
                _progress.value = true
                _login.value = SingleEventInfo(true)
            }
        }
    }

    /**
     * Called with the login result. Only a success with a user present opens the room, after the
     * same favorite step as openRoom, and progress is cleared in every case.
     */
    fun userLogged(success: Boolean) {
        viewModelScope.launch {
            if (success && AppDelegate.instance.user != null) {
                if (!favoriteObject.value.isFavorite) {
                    changeFavorite()
                }
                _openRoom.value = SingleEventInfo(
                    favoriteObject.value.session.id to
                            favoriteObject.value.session.title
                )
            }
            _progress.value = false
        }
    }

    override fun updateColors(color: Long) {
    }

    /**
     * Closing the receivers and cancelling both timers keeps broadcasts and timer callbacks from
     * running after the scope is gone.
     */
    override fun onCleared() {
        super.onCleared()
        broadcastTimeZoneFlow.close()
        broadcastTimeFlow.close()
        startCountDownTimer?.cancel()
        startCountDownTimer = null
        endCountDownTimer?.cancel()
        endCountDownTimer = null
    }

}
