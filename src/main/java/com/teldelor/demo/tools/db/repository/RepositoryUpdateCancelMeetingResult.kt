/*
 * Sends the meeting cancellation with its reason through a new meeting API repository and returns
 * the response resource unchanged.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.meeting.wizard.container.MeetingRequestResponse
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun cancelMeetingResult(meeting: Long, reason: String): Resource<MeetingRequestResponse> {
    return ApiMeetingRepository().cancel(meeting, reason)
}
