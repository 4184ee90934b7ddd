/*
 * Wraps one optional time value read from the JSON key time.
 */
package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName

data class MeetingTimes(
    @SerializedName("time")
    val time: Long? = null
)
