/*
 * Generic envelope in which Gson fills data with the type T from the caller's type token. A
 * missing code stays 0.
 */
package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName

data class ApiV2Response<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("errors")
    val errors: String? = null,
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("response_id")
    val responseId: String? = null
)
