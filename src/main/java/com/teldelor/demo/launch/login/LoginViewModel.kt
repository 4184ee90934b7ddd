/*
 * Holds the state of a login screen. The login and password fields are bindable properties whose
 * setters keep a login-button-enabled flag in sync. Login and password-reset calls run on the IO
 * dispatcher and report back through SingleEventInfo-wrapped LiveData, with one progress flag
 * shared by both. On creation the view model loads the events list into the app delegate. If the
 * event it was given appears in that list, it switches to the fresh copy, so later requests send
 * that copy's id.
 */
package com.teldelor.demo.launch.login

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.EPApplication
import com.teldelor.demo.models.Event
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.demo.tools.request.networking.response.ResetPasswordResponse
import com.teldelor.libraries.utils.extension.asLiveData
import com.teldelor.libraries.utils.networking.Resource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginViewModel(
        eventParameter: Event?,
) : ObservableViewModel() {

    companion object {
        private val TAG = LoginViewModel::class.java.simpleName

    }

    class ViewModelFactory(private val event: Event?) : ViewModelProvider.Factory {

        /**
         * Builds a LoginViewModel with the factory's event; any other requested class throws
         * IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
                return LoginViewModel( event ) as T
            }
            throw IllegalArgumentException("ViewModel Not Found")
        }
    }

    private val _progress = MutableLiveData(false)
    private val _errorMessage = MutableLiveData<SingleEventInfo<String?>>()
    private val _loggedUser: MutableLiveData<SingleEventInfo<User.UserJson>?> = MutableLiveData<SingleEventInfo<User.UserJson>?>()
    val loggedUser = _loggedUser as LiveData<SingleEventInfo<User.UserJson>?>

    private val _resetPassword = MutableLiveData<SingleEventInfo<Resource<ResetPasswordResponse>>>()
    val resetPassword = _resetPassword.asLiveData()


    private val _userLogin = MutableLiveData<String>()
    var userLogin: String
        get() = _userLogin.value ?: ""
        set(value) {
            // Setting the same text again skips the binding notification, but the button state
            // below is still recomputed.
            if (_userLogin.value != value) {
                _userLogin.value = value
                // data binding field id of userLogin
                notifyPropertyChanged(20)
            }
            // The button is enabled only when both fields are non-empty. For example, login "a"
            // with an empty password gives false, and typing a password then flips it to true.
            this._enableLoginButton.value = value.isNotEmpty() && userPassword.isNotEmpty()
        }

    private val _userPassword = MutableLiveData<String>()
    var userPassword: String
        get() = _userPassword.value ?: ""
        set(value) {
            if (_userPassword.value != value) {
                _userPassword.value = value
                // data binding field id of userPassword
                notifyPropertyChanged(21)
            }
            // The getter turns an unset login into "", so the button stays disabled until both
            // fields have been typed.
            this._enableLoginButton.value = value.isNotEmpty() && userLogin.isNotEmpty()
        }

    /**
     * This has no initial value, so observers see null until either setter runs.
     */
    private val _enableLoginButton = MutableLiveData<Boolean>()
    val enableLoginButton: LiveData<Boolean>
        get() = _enableLoginButton

    val errorMessage: LiveData<SingleEventInfo<String?>> get() = _errorMessage
    val inProgress: LiveData<Boolean> get() = _progress

    /**
     * Starts as the factory's event, which may be null. The init block may replace it with the
     * matching event from the loaded list.
     */
    private val _event = MutableStateFlow(eventParameter)
    val event = _event.asStateFlow()

    init {
        viewModelScope.launch {
            val appDelegate = EPApplication.epApp.prepareAppDelegate()
            ApiSimpleRepository().requestEventsList(
                    app = appDelegate.commonSettings.appId,
                    language = appDelegate.locale.language
            ) { eventsList, eventsResult ->
                if (eventsList != null) {
                    appDelegate.setEventsList(eventsList)

                    // Event update after list load
                    val event = event.value
                    // Matches by id. If no listed event shares the current id, nothing is updated
                    // and the original event is kept.
                    val update = eventsList.firstOrNull { pushEvent -> event?.id == pushEvent.id }
                    update?.let {
                        appDelegate.updateEventFrom(it)
                        _event.value = it
                    }
                } else if (eventsResult != null) {
                    // A failed list load is only recorded and logged. No error reaches the screen.
                    FirebaseCrashlytics.getInstance().recordException(eventsResult.exception)
                    Log.d(TAG, "loadEvents() -> eventsResult error: $eventsResult")
                }
            }
        }
    }

    fun forgotPasswordRequest(email: String) {
        viewModelScope.launch {
            _progress.value = true
            // A missing event is sent as id 0.
            val result = withContext(Dispatchers.IO) {
                ApiSimpleRepository().resetPassword(
                        email = email,
                        event = _event.value?.id ?: 0L
                )
            }
            // The whole Resource is exposed, whether it succeeded or failed. Progress is cleared
            // after any result.
            _resetPassword.value = SingleEventInfo(result)
            _progress.value = false
        }
    }

    fun loginRequest() {
        viewModelScope.launch {
            // With an empty field the coroutine returns before progress is set, so nothing reaches
            // the screen.
            if (userLogin.isEmpty() || userPassword.isEmpty()) return@launch
            _progress.value = true
            val result = withContext(Dispatchers.IO) {
                ApiSimpleRepository().login(
                        name = userLogin,
                        password = userPassword,
                        eventId = event.value?.id ?: 0L
                )
            }
            when (val status = result.status) {
                Resource.Status.Success -> {
                    _progress.value = false
                    // A success with null data clears progress but posts no user.
                    result.data?.let { loggedUser ->
                        _loggedUser.value = SingleEventInfo(loggedUser)
                    }
                }
                is Resource.Status.Error -> {
                    _progress.value = false
                    // The message may be null, and then the posted event carries null.
                    _errorMessage.value = SingleEventInfo(status.error.message)
                }
                // A Loading result changes nothing, so the progress flag set above stays true.
                Resource.Status.Loading -> {

                }
            }
        }
    }
}
