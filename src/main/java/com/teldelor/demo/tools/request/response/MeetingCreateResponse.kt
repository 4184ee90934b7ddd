/*
 * Gson model of a meeting-creation reply; the JSON msg key maps to the message property.
 */
package com.teldelor.demo.tools.request.response

import com.google.gson.annotations.SerializedName

data class MeetingCreateResponse (

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("status")
    val status: Boolean = false,

    @SerializedName("msg")
    val message: String? = null

)
