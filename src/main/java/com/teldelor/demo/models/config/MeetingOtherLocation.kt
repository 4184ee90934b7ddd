/*
 * Pairs a Gson-mapped value with its display text, both optional.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class MeetingOtherLocation (
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("text")
    val text: String? = null
)
