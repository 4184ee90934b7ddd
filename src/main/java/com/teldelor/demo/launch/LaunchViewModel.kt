/*
 * Decides which launch screen the activity shows next, using the cached event list, any pending
 * deep link or activation action, the stored user and the local database timestamps, and posts
 * each decision as an Action on the action LiveData. startFlow usually drives control. It either
 * asks for start authorization, loads events, or hands off to chooseSelectEventFlow, which picks
 * an event. Assigning event runs onEventAssigned, and startDownloadFlow then chooses between
 * Login, Download and starting the main screen. The progress counter feeds inProgress, and
 * splashHidden gates StartMainActivity. Much of the shared state lives on the AppDelegate
 * instance: the event list, deep link, activation action and user.
 */
package com.teldelor.demo.launch

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.teldelor.demo.R
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.app.UserLogoutCallbackContainer
import com.teldelor.demo.deeplinks.ActivationLink
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.deeplinks.DeepLinkInvite
import com.teldelor.demo.deeplinks.DeepLinkMeeting
import com.teldelor.demo.deeplinks.DeepLinkMessage
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.deeplinks.DeepLinkReset
import com.teldelor.demo.deeplinks.DeepLinkUser
import com.teldelor.demo.deeplinks.DeepLinkUserAuth
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.db.AppDatabase
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.testing.EspressoIdlingResource
import com.teldelor.libraries.utils.extension.getBooleanOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchViewModel(
    loginModeParameter: Boolean,
    fullScreen: Boolean,
    changeEventMode: Boolean,
    isDownloadInProgress: Boolean,
) : ViewModel() {

    /**
     * Navigation commands for the activity. Each one is wrapped in SingleEventInfo before it is
     * posted to _action.
     */
    sealed class Action {
        object StartAuthorization : Action()
        object LoadEvents : Action()
        class Login(val user: String? = null) : Action()
        object SelectEvent : Action()
        object Download : Action()
        object StartMainActivity : Action()
        class ErrorLoadingEvents(val messageStringId: Int?, val messageString: String?) : Action()
        class ErrorHandleDeeplink(val messageStringId: Int?, val messageString: String?) : Action()
        object LogoutInfoScreen : Action()
        class DeepLinkReset(val id: Long, val token: String, val event: Long) : Action()
        class DeepLinkActivation(val id: Long, val token: String, val event: Long, val forcePassword: Boolean) : Action()
    }

    /**
     * The Kotlin initializer writes the backing field directly, so this setter does not run before
     * _inProgress exists. Negative values are dropped, so a decrement from 0 leaves the count at
     * 0. inProgress is recomputed on every write, including dropped ones: it is true while the
     * count is above 0.
     */
    internal var progress: Int = 0
        set(value) {
            if (value >= 0) {
                field = value
            }
            _inProgress.value = field > 0
        }
    var fullScreen = fullScreen
    var changeEventMode = changeEventMode
    var isDownloadInProgress = isDownloadInProgress
    internal var user: User? = null
    internal val appDelegate: AppDelegate = AppDelegate.getInstance()
    /**
     * DiskCacheStrategy.ALL makes Glide keep both the source image and the transformed image on
     * disk, so preloaded logos can be reused later.
     */
    val requestOptions: RequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)
    /**
     * Reads appDelegate.dbRoom on each access instead of holding a reference.
     */
    private val db: AppDatabase get() = this.appDelegate.dbRoom
    /**
     * Splash duration in seconds. startCountdown multiplies it by 1000, so a value of 3 waits 3000
     * ms.
     */
    internal var delay = 0L
    /**
     * Every assignment, including null or the same event again, runs onEventAssigned. The setter
     * is internal, so outside code goes through didSelectEvent or the back handlers.
     */
    var event: Event? = null
        internal set(value) {
            field = value
            Log.d(TAG, "set event = $value")
            onEventAssigned(value)
        }
    /**
     * While this is false, startDownloadFlow does nothing at all.
     */
    var startMainEnable = true
    private val _inProgress = MutableStateFlow(false)
    val inProgress = _inProgress.asStateFlow()
    private val _splashHidden = MutableStateFlow(false)
    val splashHidden = _splashHidden.asStateFlow()
    private val _enableShowBack = MutableStateFlow(false)
    val enableShowBack = _enableShowBack.asStateFlow()
    internal val _action = MutableLiveData<SingleEventInfo<Action>>()
    val action: LiveData<SingleEventInfo<Action>> = _action
    internal var loginMode = loginModeParameter
    private var eventDidSelected = false
    /**
     * Shows the start splash once, and only when the screen did not open in login mode. It is
     * cleared in change-event mode, by setLoginMode(true), and by the first startFlow.
     */
    private var enableShowStartSplash = !loginModeParameter
    internal var finish = false
    var playbackPosition = 0L
    /**
     * Kept so that a repeated preloadEventsImages call can cancel the previous batch.
     */
    private var preloadEventsJob: Job? = null
    /**
     * Kept so that onStartMainActivity never leaves two collectors of splashHidden running at
     * once.
     */
    private var startMainActivityJob: Job? = null
    var requestPermissionInProgress = false
    var currentItem = 0

    companion object {
        private const val TAG = "LaunchViewModel"
        private const val DebugSplashDelay = 3L
    }

    enum class BackgroundImageState {
        Splash,
        Login,
        SelectEvent,
        Download
    }

    /**
     * Marks the screen busy by setting progress to 1 and copies the configured splash duration. It
     * suppresses the start splash in change-event mode and asks appDelegate to stop
     * synchronization, passing a callback built from a weak reference and this view model.
     */
    init {
        this.viewModelScope.launch {
            progress = 1
            this@LaunchViewModel.delay = appDelegate.commonSettings.durationSplash
            if (changeEventMode) {
                this@LaunchViewModel.enableShowStartSplash = false
            }

            this@LaunchViewModel.appDelegate.stopSynchronization(
                StopSynchronizationCallback(this@LaunchViewModel.weak(), this@LaunchViewModel)
            )
        }
    }

    /** Checks the user token for the event and returns the user when it is valid */
    internal suspend fun autoLoginUser(event: Long, id: Long, token: String): User? {
        // The credential check runs on the IO dispatcher. Its Resource result is then mapped to a
        // user or to an error text.
        val result = withContext(Dispatchers.IO) {
            autoLoginUserCredentials(event, id, token)
        }
        var user: User? = null
        var error: String? = null
        // An Error status gives no user and logs its message. On Success a user is built only when
        // data.valid is true, and the response's errors text is logged even then. Any other status
        // returns null without logging.
        when (val status = result.status) {
            is Resource.Status.Error -> error = status.error.message
            Resource.Status.Success -> result.data?.let {
                if (it.data?.valid == true) {
                    user = User(id, token, false, false, event, false)
                }
                error = it.errors
            }
            else -> {
            }
        }
        error?.let {
            FirebaseCrashlytics.getInstance().log("request for check user credentials for event: $event, id: $id has error: $it")
        }
        return user
    }

    /**
     * needToLogout starts as true, so every path except a successful response with status true
     * clears the user. The request is skipped entirely when multilogin is enabled and the event is
     * not a multilogin event that relates to container.event.
     */
    internal suspend fun checkUserAccess(event: Event, container: UserLogoutCallbackContainer) {
        Log.d(TAG, "checkUserAccess# event: ${event.id}, container: $container)")
        var needToLogout = true
        val useMultilogin = AppDelegate.getInstance().commonSettings.useMultiloginFromConfig

        // Example: with useMultiloginFromConfig true and event.multilogin false, no request is
        // made and the user is dropped.
        if (!useMultilogin || (event.multilogin && event.relatedEvents?.contains(container.event) == true)) {
            val result = withContext(Dispatchers.IO) {
                checkUserAccessRequest(container, event)
            }
            when (val status = result.status) {
                is Resource.Status.Error -> Log.e(TAG, "reloginUser(${event.id}, ${container})", status.error.exception)
                Resource.Status.Success -> {
                    Log.d(TAG, "checkUserAccess# checkUser request# ${result.data?.status}")
                    needToLogout = result.data?.status != true
                }
                else -> {
                }
            }
        }
        Log.d(TAG, "checkUserAccess# needToLogout: $needToLogout")
        // Only the view model's user field is cleared here. The user stored on appDelegate is left
        // untouched.
        if (needToLogout) {
            user = null
        }
    }

    private fun chooseSelectEventFlow() {
        // A pending activation action takes precedence over the plain deep link.
        val deeplink = (appDelegate.getActivationAction()?:appDelegate.getDeepLink())
        val event = event
        // A link that points to another event switches to that event if it is in the filtered
        // list, and the setter then reruns onEventAssigned. Otherwise both the deep link and the
        // activation action are dropped so they cannot loop. Either way this pass ends.
        if (deeplink != null && event != null && deeplink.eventId != event.id) {
            val eventFromDeeplink = getEventByIdFromList(deeplink.eventId)
            if (eventFromDeeplink != null) {
                this.changeEventMode = true
                this.event = eventFromDeeplink
            } else {
                appDelegate.setDeepLink(null)
                appDelegate.setActivationAction(null)
                val exception = IllegalAccessException("chooseSelectEventFlow# Event ${deeplink.eventId} in deeplink is missed")
                FirebaseCrashlytics.getInstance().recordException(exception)
            }
            return
        }

        // With no event yet, the event named by the deep link wins. Failing that, the only event
        // is used when the list holds exactly one. A hit assigns event and returns, leaving
        // onEventAssigned to continue the flow.
        if (this.event == null) {
            getEventByIdFromList(deeplink?.eventId)?.let {
                this.event = it
                return
            } ?: getEventFromSingleList()?.let {
                this.event = it
                return
            }
        }

        // Several events and no choice made yet, so the user must pick one.
        if (this.event == null) {
            _action.value = SingleEventInfo(Action.SelectEvent)
            return
        }

        // The activation details are fetched first. deeplinkLoadActivation calls startFlow again
        // when it has nothing else to post.
        if (deeplink is ActivationLink && deeplink.activationInfo == null) {
            deeplinkLoadActivation(deeplink)
            return
        }

        (deeplink as? DeepLinkMeeting)?.also {
            // A meeting link for an account other than the stored user forces a silent login with
            // the link's credentials.
            if (appDelegate.userId != it.userId) {
                //need soft authorization
                startSoftAuth(it.userId, it.userToken, it.eventId)
                return
            }
        }

        // Without a user, login is needed when the event requires it at start or when any deep
        // link is pending. A meeting link tries soft auth, and any other link opens Login with the
        // link's user login prefilled when it is a DeepLinkUser.
        if (this.user == null && (
                        this.event?.config?.startLoginEnable == true
                        || deeplink != null)) {
            (deeplink as? DeepLinkMeeting)?.also {
                startSoftAuth(it.userId, it.userToken, it.eventId)
                return
            }
            val user = (deeplink as? DeepLinkUser)?.userLogin
            _action.value = SingleEventInfo(Action.Login(user))
        } else {
            startDownloadFlow()
        }
    }

    /**
     * Fetches the activation data for a reset or activation link. The progress and Espresso idling
     * counters bracket the IO call so the UI and tests see it as busy.
     */
    private fun <T> deeplinkLoadActivation(
        deepLink: T
    ) where T : DeepLinkParent, T : ActivationLink {
        Log.d(TAG, "deeplinkLoadActivation()# $deepLink")
        this.viewModelScope.launch {
            ++progress
            EspressoIdlingResource.increment()
            val result = withContext(Dispatchers.IO) {
                deeplinkActivationRequest(deepLink)
            }
            EspressoIdlingResource.decrement()
            --progress
            Log.d(TAG, "deeplinkLoadActivation()# ApiServiceRepository().deeplinkActivation()# $result")
            when (val status = result.status) {
                is Resource.Status.Error -> {
                    // A failed lookup drops the deep link, so the next pass does not retry the
                    // same link.
                    appDelegate.setDeepLink(null)
                    _action.value = SingleEventInfo(
                        Action.ErrorHandleDeeplink(R.string.some_went_wrong_click,
                            status.error.message)
                    )
                }
                Resource.Status.Success -> {
                    result.data?.let {
                        // The fetched info is stored on the link and forcePassword is set to true.
                        deepLink.activationInfo = it
                        deepLink.activationInfo?.forcePassword = true
                        val currentUser = user
                        // Only with no user, or with a user whose account differs from the link's
                        // user, is the info copied onto the app's deep link and a reset or
                        // activation screen posted. A missing token becomes an empty string.
                        if (currentUser == null || currentUser.accountId != it.userId) {
                            appDelegate.getDeepLink()?.activationInfo = it

                            if (deepLink is DeepLinkReset) {
                                _action.value = SingleEventInfo(
                                    Action.DeepLinkReset(
                                        it.userId,
                                        it.token ?: "",
                                        deepLink.eventId
                                    )
                                )
                                return@launch
                            } else if ( deepLink is DeepLinkActivation) {
                                _action.value = SingleEventInfo(
                                    Action.DeepLinkActivation(
                                        it.userId,
                                        it.token ?: "",
                                        deepLink.eventId,
                                        it.forcePassword
                                    )
                                )
                                return@launch
                            }
                        }
                    }
                    // Reached for a matching user, for another link type, or for an empty body.
                    // The flow restarts after activationInfo has been assigned.
                    startFlow()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Returns null when the filtered list is missing or has no event with this id.
     */
    private fun getEventByIdFromList(id: Long?) = appDelegate.eventsListFiltered?.find { it.id == id }

    /**
     * Returns an event only when the list holds exactly one. An empty or larger list gives null.
     */
    private fun getEventFromSingleList() = appDelegate.eventsListFiltered?.takeIf { it.size == 1 }?.first()

    /**
     * A cached non-empty list skips the network and goes straight back to startFlow. Otherwise the
     * events are requested for the app id and the locale's language, and LoadEventsCallback
     * receives the response.
     */
    private fun loadEvents() {
        appDelegate.eventsListFiltered?.takeIf { it.isNotEmpty() }?.let {
            startFlow()
        } ?: run {
            this.viewModelScope.launch {
                ++progress
                EspressoIdlingResource.increment()
                ApiSimpleRepository().requestEventsList(
                    appDelegate.commonSettings.appId,
                    appDelegate.locale.language,
                    LoadEventsCallback(this@LaunchViewModel)
                )
                EspressoIdlingResource.decrement()
                --progress
            }
        }
    }

    /**
     * Null or empty URLs are ignored. The Glide future from submit() is not kept, so this call
     * only warms the cache. It loads through the application context so no screen lifecycle is
     * tied to it.
     */
    internal fun loadImage(url: String?) {
        url?.takeIf { it.isNotEmpty() }?.let {
            Log.d(TAG, "load image: $url")
            Glide.with(EPApplication.epApp)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .submit()
        }
    }

    /**
     * Counts one more busy step and reloads user from appDelegate. It pushes the event, possibly
     * null, into the API request interceptor before anything else runs.
     */
    private fun onEventAssigned(event: Event?) {
        Log.d(TAG, "onEventAssignedAction(${event?.id})")
        ++progress
        user = appDelegate.user
        val deeplink = AppDelegate.getInstance().getDeepLink()
        val userAuthDeeplink = deeplink as? DeepLinkUserAuth
        FirebaseCrashlytics.getInstance().log("LaunchViewModel#onEventAssigned#ApiRequest.updateEventInterceptor: event: ${event?.id}/${event?.placeId}")
        ApiRequest.updateEventInterceptor(event)
        // A message link for a different account than the current user logs out first and then
        // soft-authenticates the link's user. The normal flow is skipped.
        if (userAuthDeeplink is DeepLinkMessage && user?.accountId != userAuthDeeplink.userId) {
            appDelegate.userLogOut {
                startSoftAuth(userAuthDeeplink.userId, userAuthDeeplink.userToken, userAuthDeeplink.eventId)
            }
            return
        }
        // An assigned event first has its saved user checked (another event than the stored one),
        // then the whole flow restarts from its start for it; null means the user went back.
        this.viewModelScope.launch {
            onEventAssignedFlow(event, userAuthDeeplink)
        }
    }

    internal suspend fun onStartMainActivity() {
        // Cancels any earlier collector first. A StateFlow hands its current value to a new
        // collector, so StartMainActivity is posted at once if the splash is already hidden.
        // Otherwise it is posted when the splash becomes hidden, and again after each later
        // false-to-true change while this collector lives.
        this.viewModelScope.launch {
            startMainActivityJob?.cancel()
            startMainActivityJob = _splashHidden
                .onEach { hidden ->
                    if (hidden) {
                        _action.value = SingleEventInfo(Action.StartMainActivity)
                    }
                }
                .launchIn(this)
        }
    }

    internal fun preloadEventsImages(eventsList: List<Event>) {
        preloadEventsJob?.cancel()
        // Runs in its own scope on the IO dispatcher with a SupervisorJob, separate from
        // viewModelScope, so one failing load does not cancel the others.
        preloadEventsJob = CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            eventsList.forEach { loadImage(it.logo) }
        }
    }

    fun didChangedPassword() {
        // Clears the forced password change on the pending link's activation info, if there is
        // one.
        appDelegate.getDeepLink()?.activationInfo?.forcePassword = false
        AppDelegate.getInstance().getDeepLink()?.activationInfo?.also { it.forcePassword = false }
    }

    /**
     * Records that the user picked an event. The event assignment then runs onEventAssigned.
     */
    fun didSelectEvent(selectedEvent: Event) {
        Log.d(TAG, "didSelectEvent# event: $selectedEvent")
        this.viewModelScope.launch {
            this@LaunchViewModel.eventDidSelected = true
            event = selectedEvent
        }
    }

    /**
     * Sets finish and reruns the download decision. The idling decrement balances the increment
     * made just before Action.Download is posted.
     */
    fun finishLoadData() {
        enableFinish()
        startDownloadFlow()
        EspressoIdlingResource.decrement()
    }

    /**
     * Parsing runs off the main thread. Gson returns null for empty input, and in that case
     * nothing happens.
     */
    fun loginSuccess(userJson: String) {
        this.viewModelScope.launch {
            val json = withContext(Dispatchers.Default) {
                Gson().fromJson(userJson, User.UserJson::class.java)
            }
            json?.let { loginSuccess(it) }
        }
    }

    /**
     * Stops the splashHidden collector. The view model's own coroutines end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        startMainActivityJob?.cancel()
        preloadEventsJob = null
    }

    fun getLoginMode(): Boolean {
        return loginMode
    }

    /**
     * Turning login mode on also suppresses the start splash, so login appears without it.
     */
    fun setLoginMode(value: Boolean) {
        Log.d(TAG, "loginMode = $value")
        loginMode = value
        if (value) {
            enableShowStartSplash = false
        }
    }

    /**
     * Records the start authorization on appDelegate and then restarts the flow.
     */
    fun startAuthSuccess() {
        appDelegate.setStartAuthorized()
        startFlow()
    }

    /**
     * Reads the launch flags from the intent only once. The intent is then set to null, so a later
     * create gets login mode off, full screen on and change-event mode off.
     */
    class ViewModelFactory(private var intent: Intent?, private val isDownloadInProgress: Boolean) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val startWithLogin = intent?.getBooleanOptional(LaunchActivity.TAG_START_LOGIN) == true
            val fullScreen = !startWithLogin
            val changeEventMode = intent?.getBooleanOptional(LaunchActivity.TAG_CHOOSE_EVENT) == true
            intent = null
            if (modelClass.isAssignableFrom(LaunchViewModel::class.java)) {
                return LaunchViewModel(startWithLogin, fullScreen, changeEventMode, isDownloadInProgress) as T
            }
            // Any other ViewModel class is rejected.
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    /**
     * log out, then log in the user for the current event
     */
    fun loginSuccess(userJson: User.UserJson) {
        Log.d(TAG, "loginSuccess# user=${userJson}")
        // Everything runs in the logout callback, after the previous user is gone. With no event,
        // no user is stored, but the download flow still runs and falls through to event
        // selection.
        appDelegate.userLogOut {
            event?.let { event ->
                val user = User(userJson, appDelegate.cryptAEAD, event.id).also {
                    // The new user is registered on appDelegate. Its account id is copied onto a
                    // pending message or invite link, and an activation action from the login
                    // response is kept as a DeepLinkActivation.
                    appDelegate.userLogged(it)
                    this.user = it
                    (appDelegate.getDeepLink() as? DeepLinkMessage)?.userId = appDelegate.userId
                    (appDelegate.getDeepLink() as? DeepLinkInvite)?.userId = appDelegate.userId
                    userJson.getActivationAction()?.let { action ->
                        appDelegate.setActivationAction(
                            DeepLinkActivation(
                                event.id,
                                userJson.token,
                                userJson.accountId,
                                action,
                                null
                            )
                        )
                    }
                }
            }
            startDownloadFlow()
        }
    }

    /**
     * Order of checks: no event goes to selection. A missing user when login is required goes to
     * Login. Otherwise the cached database timestamps decide between the main screen and Download.
     */
    internal fun startDownloadFlow() {
        this.viewModelScope.launch {
            Log.d(TAG, "startDownloadFlow() startMainEnable: $startMainEnable")
            if (startMainEnable) {
                event.let {
                    when {
                        it == null -> { chooseSelectEventFlow() }
                        (it.config?.startLoginEnable == true || loginMode) && user == null -> {
                            _action.value = SingleEventInfo(Action.Login())
                        }
                        else -> {
                            // Timestamps saved for a different event are ignored. Example:
                            // db.event is 5 and this event's id is 4, so both timestamps count as
                            // missing and Download is posted.
                            val lastCommon = db.commonLastTimestamp?.let { value ->
                                if (db.event == it.id) value else null
                            }
                            Log.d(TAG, "startDownloadFlow()# lastCommon $lastCommon")
                            val lastVisitor = db.visitorLastTimestamp?.let { value ->
                                if (db.event == it.id) value else null
                            }
                            Log.d(TAG, "startDownloadFlow()# lastVisitor $lastVisitor")
                            val startMainEvent = lastCommon != null && lastVisitor != null

                            var startMain = startMainEvent
                            // A logged-in user also needs a user timestamp saved for this event
                            // and this account. Example: the user's accountId is 7 and db.user is
                            // 8, so the result is Download.
                            if (user != null) {
                                val lastUser = db.userLastTimestamp?.let { value ->
                                    if (db.event == it.id
                                        && db.user == user?.accountId
                                    ) value else null
                                }
                                Log.d(TAG, "startDownloadFlow()# lastUser $lastUser")
                                startMain = startMainEvent && lastUser != null
                            }

                            Log.d(TAG, "startDownloadFlow()# startMain=$startMain")
                            if (startMain) {
                                event?.let { appDelegate.setNewEvent(it) }
                                val startMainAction: suspend () -> Unit = { downloadFlowAction() }
                                // Without a user, any stale session is logged out before the main
                                // flow starts. A weak reference keeps the logout callback from
                                // holding this view model.
                                if (user == null) {
                                    val weakSelf by this@LaunchViewModel.weak()
                                    appDelegate.userLogOut {
                                        weakSelf?.viewModelScope?.launch { startMainAction() }
                                    }
                                } else {
                                    startMainAction()
                                }
                            } else {
                                // Marks tests busy until the download screen reports back through
                                // finishLoadData.
                                EspressoIdlingResource.increment()
                                _action.value = SingleEventInfo(Action.Download)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing event reruns onEventAssigned with null. A logged-in user is logged out first.
     */
    fun backFromDownload() {
        this.viewModelScope.launch {
            if (user == null) {
                event = null
            } else {
                appDelegate.userLogOut {
                    event = null
                }
            }
        }
    }

    /**
     * In login mode this only leaves that mode. Otherwise the event is dropped only when there are
     * several to choose from, and any pending deep link and activation action are discarded. The
     * flow then restarts in both cases.
     */
    fun backFromLogin() {
        this.viewModelScope.launch {
            if (loginMode) {
                setLoginMode(false)
            } else {
                var count = appDelegate.eventsListFiltered?.size ?: 0
                if (count > 1) {
                    event = null
                }
                appDelegate.setDeepLink(null)
                appDelegate.setActivationAction(null)
            }
            startFlow()
        }
    }

    fun enableFinish() {
        finish = true
    }

    fun getFinish(): Boolean {
        return finish
    }

    /**
     * If the video splash fails, the timed splash is used instead.
     */
    fun onVideoSplashError() {
        startCountdown()
    }

    /**
     * hides the splash once the countdown has passed
     */
    fun startCountdown() {
        // The wait runs on the Default dispatcher for delay × 1000 ms. A delay of 0 hides the
        // splash almost at once.
        this.viewModelScope.launch {
            val startTime = System.currentTimeMillis()
            Log.d(TAG, "${LaunchViewModel::class.java.simpleName}#$startTime")
            withContext(Dispatchers.Default) {
                kotlinx.coroutines.delay(this@LaunchViewModel.delay * 1000)
            }
            val currentTime = System.currentTimeMillis()
            Log.d(TAG, "${LaunchViewModel::class.java.simpleName}#$startTime")
            Log.d(TAG, "startCountdown() $currentTime")
            _splashHidden.value = true
        }
    }

    fun startDelay() {
        this.viewModelScope.launch {
            // Shows the splash again, so a pending StartMainActivity waits for the next countdown
            // or for video completion.
            _splashHidden.value = false
        }
    }

    fun startFlow(){
        this.viewModelScope.launch {
            // Back navigation is offered only when an event is chosen and more than one event
            // exists.
            _enableShowBack.value = event != null && (appDelegate.eventsListFiltered?.size ?: 0) > 1

            // The start splash is shown at most once per view model.
            if (enableShowStartSplash) {
                enableShowStartSplash = false
                _splashHidden.value = false
            }

            // Start authorization comes before any event handling. Without events, LoadEvents is
            // posted and the list is fetched.
            if (appDelegate.getNeedStartAuthorization()) {
                _action.value = SingleEventInfo(
                    Action.StartAuthorization)
            } else {
                appDelegate.eventsListFiltered?.takeIf { it.isNotEmpty() }?.let {
                    if (loginMode) {
                        _action.value = SingleEventInfo(Action.Login())
                    } else {
                        chooseSelectEventFlow()
                    }
                } ?: run {
                    _action.value = SingleEventInfo(Action.LoadEvents)
                    loadEvents()
                }
            }
        }
    }

    fun startSoftAuth(id: Long?, token: String?, event: Long) {
        this.viewModelScope.launch {
            // A missing id or token counts as a failed check. The deep link is then dropped and
            // the normal login is shown.
            val softUser = if (id != null && token != null) autoLoginUser(event, id, token) else null
            if (softUser != null) {
                appDelegate.userLogged(softUser)
                user = softUser
                startDownloadFlow()
            } else {
                appDelegate.setDeepLink(null)
                _action.value = SingleEventInfo(Action.Login())
            }
        }
    }

    fun unAuthorize() {
        this.viewModelScope.launch {
            // Logs the user out and shows the logout info screen once logout completes.
            appDelegate.userLogOut {
                _action.value = SingleEventInfo(Action.LogoutInfoScreen)
            }
        }
    }

    fun videoSplashPlayCompleted() {
        this.viewModelScope.launch {
            // Resets the playback position so the next play starts from the beginning. Hiding the
            // splash releases a pending StartMainActivity.
            playbackPosition = 0
            _splashHidden.value = true
        }
    }
}
