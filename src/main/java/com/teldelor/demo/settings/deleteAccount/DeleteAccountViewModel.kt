/*
 * Sends a password-confirmed account deletion request off the main thread and reports the outcome
 * through two LiveData fields: a success flag, followed by a user logout, or an error message.
 */
package com.teldelor.demo.settings.deleteAccount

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

class DeleteAccountViewModel : ViewModel() {

    private val _deleteAccountErrorStatus = MutableLiveData<String>()
    val deleteAccountErrorStatus: MutableLiveData<String>
        get() = _deleteAccountErrorStatus

    /**
     * Set only to true, and only when the request reports Success; nothing here resets it.
     */
    private val _deleteAccountSuccessStatus = MutableLiveData<Boolean>()
    val deleteAccountSuccessStatus: MutableLiveData<Boolean>
        get() = _deleteAccountSuccessStatus

    fun deleteAccount(password: String) {
        val jsonPass = JsonObject()
        jsonPass.addProperty("password", password)
        // Results are posted through self, so when weak yields null they are dropped without
        // posting.
        val self by weak(this)
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    // Runs on the IO dispatcher with the current event's id; the request body is
                    // {"password": password}.
                    ApiServiceRepository(AppDelegate.getInstance().event?.id!!, true).deleteAccount(jsonPass)
                }
                when (result.status) {
                    Resource.Status.Success -> {
                        // postValue is needed here because this block runs on an IO thread; logout
                        // follows the success post.
                        withContext(Dispatchers.IO) {
                            self?.apply {
                                _deleteAccountSuccessStatus.postValue(true)
                                AppDelegate.getInstance().userLogOut()
                            }
                        }
                    }
                    is Resource.Status.Error -> {
                        self?._deleteAccountErrorStatus?.postValue(result.status.error.message)
                    }
                    else -> {
                    }
                }
            } catch (e: IllegalArgumentException) {
                // Only IllegalArgumentException is caught; its message becomes the error status.
                self?._deleteAccountErrorStatus?.postValue(e.message)
            }
        }
    }
}
