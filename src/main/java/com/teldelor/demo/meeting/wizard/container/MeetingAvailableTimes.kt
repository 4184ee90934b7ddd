package com.teldelor.demo.meeting.wizard.container

import com.teldelor.demo.tools.db.entity.helpers.AvailableTime
import com.google.gson.annotations.SerializedName as SerializedKey

/**
 * Defaults let absent keys decode as false or null.
 */
data class MeetingAvailableTimes(
	@SerializedKey("status")
	val status: Boolean = false,
	@SerializedKey("msg")
	val msg: String? = null,
	@SerializedKey("times")
	val times: List<AvailableTime>? = null
)
