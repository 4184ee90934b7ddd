/*
 * Parses a user JSON string on the default dispatcher, then either completes login with the parsed
 * user or restarts the launch flow.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.models.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LaunchViewModel.loginSuccessFlow(userJson: String) {
    val userJsonObject =
        withContext(Dispatchers.Default) {
            val gson = Gson()
            // Any parse exception or out-of-memory error becomes null, so malformed or oversized
            // input falls back to startFlow instead of failing.
            try {
                val userType = object : TypeToken<User.UserJson>() {}.type
                gson.fromJson<User.UserJson>(userJson, userType)
            } catch (_: Exception) {
                null
            } catch (_: OutOfMemoryError) {
                null
            }
        }
    if (userJsonObject != null) {
        loginSuccess(userJsonObject)
    } else {
        startFlow()
    }
}
