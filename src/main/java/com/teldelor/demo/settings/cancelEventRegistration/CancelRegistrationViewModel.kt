/*
 * Cancels the user's registration for the current event by sending their password, and reports the
 * result through two LiveData fields. The request runs on the IO dispatcher inside a coroutine
 * started on Main. On success it posts true and then logs the user out. An error status or an
 * IllegalArgumentException posts a message string instead.
 */
package com.teldelor.demo.settings.cancelEventRegistration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.extension.weak
import com.teldelor.libraries.utils.networking.Resource
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CancelRegistrationViewModel : ViewModel() {

    val cancelRegistrationErrorStatus: MutableLiveData<String> = MutableLiveData()
    val cancelRegistrationSuccessStatus: MutableLiveData<Boolean> = MutableLiveData()

    fun cancelRegistrationOnEvent(password: String) {
        val jsonPass = JsonObject()
        jsonPass.addProperty("password", password)
        // Once the view model is gone, selfWeak is null and each result below is dropped rather
        // than posted.
        val selfWeak by this.weak()
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val cancelResult =
                    withContext(Dispatchers.IO) {
                        ApiServiceRepository(
                            AppDelegate.instance.event!!.id,
                            true
                        ).cancelRegistrationForEvent(jsonPass)
                    }
                when (cancelResult.status) {
                    Resource.Status.Success -> {
                        // This block runs on IO, so postValue is required here; the success flag
                        // is queued before logout starts.
                        withContext(Dispatchers.IO) {
                            selfWeak?.let {
                                it.cancelRegistrationSuccessStatus.postValue(true)
                                AppDelegate.instance.userLogOut()
                            }
                        }
                    }
                    is Resource.Status.Error -> {
                        // The message may be null, and observers receive it as is.
                        selfWeak?.let {
                            it.cancelRegistrationErrorStatus.postValue(cancelResult.status.error.message)
                        }
                    }
                    else -> {
                    }
                }
            } catch (e: IllegalArgumentException) {
                selfWeak?.let {
                    it.cancelRegistrationErrorStatus.postValue(e.message)
                }
            }
        }
    }
}
