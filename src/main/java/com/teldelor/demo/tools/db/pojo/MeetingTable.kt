/*
 * Gson model of a meeting table; the JSON name maps to title and zone_id to zone.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class MeetingTable(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("zone_id")
    val zone: Long = 0
)
