/*
 * Gson-mapped reply to a time check with two flags, a message and MeetingTimes keyed by a Long.
 */
package com.teldelor.demo.meeting.wizard.container

import com.google.gson.annotations.SerializedName

data class MeetingCheckTimes(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("status")
	val status: Boolean = false,
	@SerializedName("msg")
	val msg: String? = null,
	@SerializedName("times")
	val times: Map<Long, MeetingTimes>? = null
)
