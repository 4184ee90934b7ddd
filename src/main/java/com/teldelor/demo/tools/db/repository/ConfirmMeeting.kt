/*
 * Confirms a meeting with the server. On success it marks the matching local user-meeting row
 * Confirmed and then calls back with null; on failure it calls back with a message.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.models.MeetingStatus
import com.teldelor.demo.tools.db.entity.update.UserMeetingStatusUpdate
import com.teldelor.demo.tools.request.networking.ApiMeetingRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.confirmMeetingRequest(id: Long, callback: (errorMessage: String?) -> Unit) {
    val result = withContext(Dispatchers.IO) { ApiMeetingRepository().confirm(id) }

    when (val status = result.status) {
        Resource.Status.Loading -> {}
        is Resource.Status.Error -> {
            // On error, a message in the response body takes precedence over the exception's
            // message.
            callback(result.data?.msg ?: status.error.message)
        }

        Resource.Status.Success -> {
            result.data?.let { response ->
                if (response.status == false)
                    callback(response.msg ?: "")
                else {
                    withContext(Dispatchers.IO) {
                        db.userMeetingDAO().updateStatus(
                            UserMeetingStatusUpdate(
                                id,
                                MeetingStatus.Confirmed
                            )
                        )
                    }
                    callback(null)
                }
            }
        }
    }
}
