/*
 * Holds a meeting status for an id, and the defaults are id 0 and a null status.
 */
package com.teldelor.demo.tools.db.entity.update

import androidx.annotation.Keep
import com.teldelor.demo.models.MeetingStatus

@Keep
class UserMeetingStatusUpdate(
	val id: Long = 0L,
	val status: MeetingStatus? = null,
)
