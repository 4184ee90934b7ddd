/*
 * Body of a meeting rating request, which Gson writes under the listed JSON keys.
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the keys: meeting is sent as id, isNotTakePlace as place and
 * fromDataMap as form_data, while type and source default to appointment and android.
 */
data class MeetingRateRequestModel (
    @SerializedName(value = "id")
    val meeting: Long,

    @SerializedName(value = "account_id")
    val account: Long,

    @SerializedName(value = "rate")
    val rate: Int,

    @SerializedName(value = "rate_bt")
    val rateBt: Int,

    @SerializedName(value = "place")
    val isNotTakePlace: String,

    @SerializedName(value = "message")
    val message: String?,

    @SerializedName(value = "form_data")
    val fromDataMap: Map<String, Any>?,

    @SerializedName(
        value = "type",
    )
    val type: String = "appointment",

    @SerializedName(
        value = "source",
    )
    val source: String = "android"
)
