package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Absent keys decode as false or null; times is keyed by Long.
 */
data class MeetingCheckTimes(
	@SerializedKey("success")
	val success: Boolean = false,
	@SerializedKey("status")
	val status: Boolean = false,
	@SerializedKey("msg")
	val msg: String? = null,
	@SerializedKey("times")
	val times: Map<Long, MeetingTimes>? = null
)
