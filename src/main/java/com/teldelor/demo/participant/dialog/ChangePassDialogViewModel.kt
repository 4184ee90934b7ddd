/*
 * A view model for a dialog where a new password is typed twice. It exposes both fields to data
 * binding and enables the submit button only while the two are equal and non-empty. request()
 * clears the fields and sends the first value to the account-update call on the IO dispatcher. It
 * then turns progress off and posts a one-shot Dismiss or Error action. Factory reads id, token
 * and event from the arguments bundle.
 */
package com.teldelor.demo.participant.dialog

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.teldelor.demo.models.livedata.ObservableViewModel
import com.teldelor.demo.models.livedata.SingleEventInfo
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.getLongOptional
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Keep
class ChangePassDialogViewModel internal constructor(
    private val id: Long,
    private val token: String,
    private val event: Long
) : ObservableViewModel() {

    @Keep
    sealed class Action {
        object Dismiss: Action()

        @Keep
        data class Error(val message: String?): Action()
    }

    private val _action = MutableLiveData<SingleEventInfo<Action>>()
    val action: LiveData<SingleEventInfo<Action>> = _action

    private val _passwordFirst = MutableLiveData<String>()
    private val _passwordSecond = MutableLiveData<String>()

    var passwordFirst: String
        get() = _passwordFirst.value.orEmpty()
        set(value) {
            if (_passwordFirst.value != value) {
                _passwordFirst.value = value
                // data binding field id of passwordFirst
                notifyPropertyChanged(20)
            }
            // The flag is recomputed on every set, even when the value is unchanged: "abc" and
            // "abc" gives true, while an empty field or "abc" and "abd" gives false.
            _enableLoginButton.value = (value.isNotEmpty()) && (passwordSecond.isNotEmpty()) && (value == passwordSecond)
        }

    var passwordSecond: String
        get() = _passwordSecond.value.orEmpty()
        set(value) {
            if (_passwordSecond.value != value) {
                _passwordSecond.value = value
                // data binding field id of passwordSecond
                notifyPropertyChanged(21)
            }
            _enableLoginButton.value = (value.isNotEmpty()) && (passwordFirst.isNotEmpty()) && (value == passwordFirst)
        }

    private val _progress = MutableLiveData(false)
    private val _enableLoginButton = MutableLiveData<Boolean>()
    val enableLoginButton: LiveData<Boolean>
        get() = _enableLoginButton

    val inProgress: LiveData<Boolean>
        get() = _progress

    fun request() {
        viewModelScope.launch {
            _progress.value = true

            // The value is taken before clearing, because clearing both fields runs the setters
            // and turns the button flag false while the request is pending.
            val password = passwordFirst
            passwordFirst = ""
            passwordSecond = ""

            // weak reference so the finished request doesn't keep the view model alive
            val weakRef by weak(this@ChangePassDialogViewModel)
            // This scope is not tied to viewModelScope, so the network call keeps running after
            // the view model is cleared; a null weakRef then drops the result.
            CoroutineScope(Dispatchers.Main).launch {
                val result = withContext(Dispatchers.IO) {
                    ApiServiceRepository(event).updateAccountData(id, token, "password", password)
                }

                weakRef?.run {
                    // Posting goes back through viewModelScope, so nothing is delivered to
                    // observers once the view model has been cleared.
                    viewModelScope.launch {
                        _progress.value = false

                        when(val status = result.status) {
                            Resource.Status.Success -> _action.value = SingleEventInfo(Action.Dismiss)
                            is Resource.Status.Error -> _action.value = SingleEventInfo(Action.Error(status.error.message))
                            // Loading posts no action; progress has already been reset above.
                            Resource.Status.Loading -> { }
                        }
                    }
                }
            }
        }
    }

    class Factory(bundle: Bundle?) : ViewModelProvider.Factory {
        private var bundle: Bundle? = null

        init { this.bundle = bundle }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val bundle = bundle ?: throw IllegalStateException("Missed id")

            val id = bundle.getLongOptional(ChangePasswordDialog.ARG_ID) ?: throw IllegalStateException("Missed id")
            val token = bundle.getString(ChangePasswordDialog.ARG_TOKEN, null) ?: throw IllegalStateException("Missed token")
            val event = bundle.getLongOptional(ChangePasswordDialog.ARG_EVENT) ?: throw IllegalStateException("Missed event")
            this.bundle = null

            // The arguments are validated before the class check, so a missing argument throws
            // IllegalStateException even when modelClass is unsupported.
            if (modelClass.isAssignableFrom(ChangePassDialogViewModel::class.java)) {
                return ChangePassDialogViewModel(id, token, event) as T
            }
            throw IllegalArgumentException("Missed ViewModel")
        }
    }
}
