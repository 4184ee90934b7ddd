/*
 * Gson model reading a nullable server field from JSON.
 */
package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName

data class ServerError(
    @SerializedName("server") val server: String?
)
