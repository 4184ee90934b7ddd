package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName as c_2

/**
 * time defaults to null when the field is absent.
 */
data class MeetingTimes(
    @c_2("time")
    val time: Long? = null
)
