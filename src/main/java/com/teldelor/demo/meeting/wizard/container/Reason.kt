package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName string stays fixed when its constant is renamed.
 */
enum class Reason {
    @SerializedName("duration") Duration,
    @SerializedName("blocked_time") Blocked,
    @SerializedName("from_appointment") FromAppointment,
    @SerializedName("to_appointment") ToAppointment,
    @SerializedName("self blocked") SelfBlocked
}
