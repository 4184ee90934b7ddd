package com.teldelor.demo.tools.db.entity.helpers

import com.google.gson.annotations.SerializedName

/**
 * A free time range for meetings, in epoch seconds (from and to of the server's answer, columns
 * time_from and time_to of meeting_available).
 */
data class AvailableTime(
    @SerializedName("from") val from: Long,
    @SerializedName("to") val to: Long
)
