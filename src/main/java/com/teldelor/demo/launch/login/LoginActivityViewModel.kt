/*
 * Turns a successful login into stored app state and publishes a one-shot result for the activity.
 * The String overload parses JSON on Dispatchers.Default and, if parsing succeeds, hands the
 * object to the UserJson overload through checkLogin. The UserJson overload stores the user for
 * the current event and records any activation action. It then starts a one-time synchronization
 * and posts true to result.
 */
package com.teldelor.demo.launch.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.deeplinks.DeepLinkActivation
import com.teldelor.demo.models.User
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.synchronization.SynchroManagerEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class LoginActivityViewModel: ViewModel() {

    private val _result = MutableLiveData<SingleEventInfo<Boolean>>()
    val result: LiveData<SingleEventInfo<Boolean>> = _result

    internal fun loginAction() {
        // setValue needs the main thread, which viewModelScope coroutines run on by default.
        _result.value = SingleEventInfo(true)
    }

    fun loginSuccessFromJson(userJson: User.UserJson) {
        viewModelScope.launch {
            AppDelegate.instance.run {
                val event = event
                // With no current event, no user is stored, but the sync still starts and success
                // is still reported.
                if (event == null) {
                    SynchroManagerEvent.startNowOneTime()
                    loginAction()
                    return@launch
                }
                val eventId = event.id
                // The user is stored before the account update and the sync, so both can see it.
                userLogged(User(userJson, cryptAEAD, eventId))
                updateUserAccount()
                // The activation link is recorded only when the JSON has one.
                userJson.getActivationAction()?.let { actionUrl ->
                    setActivationAction(DeepLinkActivation(
                        eventId,
                        userJson.token,
                        userJson.accountId,
                        actionUrl,
                        null
                    ))
                }
                SynchroManagerEvent.startNowOneTime()
                loginAction()
            }
        }
    }

    fun loginSuccessFromJson(userJson: String) {
        viewModelScope.launch {
            // parse off the main thread; any parse failure yields null
            val user = withContext(Dispatchers.Default) {
                try {
                    Gson().fromJson<User.UserJson>(userJson, object : TypeToken<User.UserJson>() {}.type)
                } catch (ex: Exception) {
                    null
                } catch (err: OutOfMemoryError) {
                    null
                }
            }
            // A failed parse emits no result, so the login screen stays open.
            user?.let {
                checkLogin(it)
            }
        }
    }

    private fun checkLogin(json: User.UserJson) {
        viewModelScope.launch {
            loginSuccessFromJson(json)
        }
    }

    companion object {
        private val TAG = LoginActivityViewModel::class.java.simpleName
    }
}
