package com.teldelor.demo.tools.json

import com.google.gson.annotations.SerializedName

/**
 * JSON object for a user's meeting rating
 */
data class UserMeetingRatingJson (
    @SerializedName("id")
    val contactId: Long = 0,
    @SerializedName("rate")
    var rate: Int = 1,
    @SerializedName("rate_bt")
    var like: Int = 0,
    @SerializedName("rate_note")
    var note: String? = null,
    @SerializedName("form_data")
    var formData: Map<String, Any?>? = null,
    @SerializedName("place")
    val notTakePlace: Boolean? = null
)
