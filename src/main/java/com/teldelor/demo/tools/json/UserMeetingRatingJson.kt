package com.teldelor.demo.tools.json

import com.google.gson.annotations.SerializedName as c_2

/**
 * JSON object for a user's meeting rating
 */
data class UserMeetingRatingJson (
    @c_2("id")
    val contactId: Long = 0,
    @c_2("rate")
    var rate: Int = 1,
    @c_2("rate_bt")
    var like: Int = 0,
    @c_2("rate_note")
    var note: String? = null,
    @c_2("form_data")
    var formData: Map<String, Any?>? = null,
    @c_2("place")
    val notTakePlace: Boolean? = null
)
