/*
 * Gson model for an optional user and password, either left null when missing from the JSON.
 */
package com.teldelor.demo.models.config

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class Authorization(
    @Expose @SerializedName("user") val user: String? = null,
    @Expose @SerializedName("password") val password: String? = null
)
