/*
 * Gson-mapped reply with a status flag, message and available times; missing JSON fields keep
 * these defaults.
 */
package com.teldelor.demo.meeting.wizard.container

import com.teldelor.demo.tools.db.entity.helpers.AvailableTime
import com.google.gson.annotations.SerializedName

data class MeetingAvailableTimes(
	@SerializedName("status")
	val status: Boolean = false,
	@SerializedName("msg")
	val msg: String? = null,
	@SerializedName("times")
	val times: List<AvailableTime>? = null
)
