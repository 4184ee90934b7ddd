/*
 * Gson model for the IP lookup reply, with every field nullable.
 */
package com.teldelor.demo.tools.analytics.network

import com.google.gson.annotations.SerializedName

data class IpInfoEntity(
    @SerializedName("status") val status: Status? = null,
    @SerializedName("query") val ip: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("message") val message: String? = null,
) {

    /**
     * Gson maps the lowercase strings success and fail to these constants.
     */
    enum class Status {
        @SerializedName("success") Success,
        @SerializedName("fail") Fail,
    }
}
