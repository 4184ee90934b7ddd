package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults make a missing status read as false and a missing msg as null.
 */
data class MeetingRequestResponse(
    @c_2("status")
    val status: Boolean = false,
    @c_2("msg")
    val msg: String? = null
)
