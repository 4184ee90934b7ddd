/*
 * Maps the JSON keys status and msg, via Gson, onto a request result.
 */
package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName

data class MeetingRequestResponse(
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("msg")
    val msg: String? = null
)
