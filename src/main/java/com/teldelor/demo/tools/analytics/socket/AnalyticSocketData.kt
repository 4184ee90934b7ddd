/*
 * Holds the payload for an online-time statistic: the start and end times, their total, and the
 * previous and current locations, plus the ids and action required by SocketData.
 */
package com.teldelor.demo.tools.analytics.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticSocketData(
    @SerializedName("in")
    val startTime: Long,

    @SerializedName("out")
    val endTime: Long,

    @SerializedName("total")
    val total: Long,

    @SerializedName("from")
    val from: String?,

    @SerializedName("current")
    val current: String?,

    @SerializedName("uuid")
    override val uuid: String,

    @SerializedName("application_id")
    override val applicationId: Int,

    @SerializedName("event_id")
    override val event: Long,

    @SerializedName("user_id")
    override val user: Long
) : SocketData() {
    @SerializedName("action")
    @Expose
    override val action = ACTION

    companion object {
        // Constants
        private const val ACTION = "setOnlineStat"
    }
}
