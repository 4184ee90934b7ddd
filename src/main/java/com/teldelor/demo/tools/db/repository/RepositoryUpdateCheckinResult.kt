/*
 * Builds the meetings API from the simple Retrofit client and sends a check-in for the meeting id
 * and code, attaching the current user's id and token from the app delegate.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.app.AppDelegate
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.demo.tools.request.networking.response.CheckinResponse
import com.teldelor.libraries.utils.networking.Resource

suspend fun checkinMeetingResult(id: Long, code: String): Resource<CheckinResponse> {
    val api = ApiRequest.retrofitSimple.create(ApiMeetingRepository.ApiMeetings::class.java)
    return ApiMeetingRepository(api).checkinMeeting(id, code, AppDelegate.instance.userId, AppDelegate.instance.userToken)
}
