/*
 * Fetches tables for a zone and time window, creating a new repository on every call.
 */
package com.teldelor.demo.meeting.wizard

import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import java.time.ZonedDateTime

internal suspend fun fetchTablesResponse(zone: Long, timeStart: ZonedDateTime, timeEnd: ZonedDateTime) =
	ApiMeetingRepository()
		.tablesFor(zone, timeStart, timeEnd)
