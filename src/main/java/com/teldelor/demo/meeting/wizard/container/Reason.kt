package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each c_2 string stays fixed when its constant is renamed.
 */
enum class Reason {
    @c_2("duration") Duration,
    @c_2("blocked_time") Blocked,
    @c_2("from_appointment") FromAppointment,
    @c_2("to_appointment") ToAppointment,
    @c_2("self blocked") SelfBlocked
}
