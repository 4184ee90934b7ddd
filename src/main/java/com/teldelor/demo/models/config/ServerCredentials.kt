/*
 * Holds a user and password read from JSON by Gson and builds their Base64-encoded "user:password"
 * form on demand.
 */
package com.teldelor.demo.models.config

import android.util.Base64

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ServerCredentials(
    @SerializedName("user") @Expose private var user: String? = null,
    @SerializedName("password") @Expose private var password: String? = null
) {
    // Lazily built "user:password" in Base64 (no line wraps), cached once computed
    var base64Credentials: String? = null
        get() {
            if (field != null) return field
            val user = user
            val password = password
            // If either part is null, nothing is cached, so each read returns null and checks
            // again.
            if (user != null && password != null) {
                field = Base64.encodeToString("$user:$password".toByteArray(), Base64.NO_WRAP)
            }
            return field
        }
}
