/*
 * Gson model of a meeting zone; name maps to title and background_color to color, and absent ids
 * or capacities stay 0.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class MeetingZone(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("location")
    val location: String? = null,

    @SerializedName("capacity")
    val capacity: Int = 0,

    @SerializedName("background_color")
    val color: String? = null,
)
