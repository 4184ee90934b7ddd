/*
 * Holds the payload for a notification statistic: the notification, event, user and application
 * ids, written under the JSON keys that the annotations give.
 */
package com.teldelor.demo.tools.analytics.socket

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnalyticNotificationSocketData(
    @SerializedName("uuid")
    override val uuid: String,

    @SerializedName("notificationID")
    val notificationId: Int,

    @SerializedName("event_id")
    override val event: Long,

    @SerializedName("user_id")
    override val user: Long,

    @SerializedName("application_id")
    override val applicationId: Int
) : SocketData() {
    /**
     * The action is fixed rather than taken from the constructor, so every instance reports
     * setNotificationStat.
     */
    @SerializedName("action")
    @Expose
    override val action = ACTION

    companion object {
        // Constants
        private const val ACTION = "setNotificationStat"
    }
}
