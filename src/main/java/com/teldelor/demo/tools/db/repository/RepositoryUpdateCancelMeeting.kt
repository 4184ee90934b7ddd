/*
 * Cancels a meeting on the server with a reason and, only when the server accepts, marks it
 * cancelled locally; the callback gets null or a message.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.cancelMeetingRequest(meeting: Long, reason: String, callback: (error: String?) -> Unit) {

    val result = withContext(Dispatchers.IO) { cancelMeetingResult(meeting, reason) }

    when (val status = result.status) {
        Resource.Status.Success -> {
            // A success with no body returns without calling the callback.
            val data = result.data ?: return
            if (!data.status) {
                callback(data.msg ?: "")
                return
            }
            withContext(Dispatchers.IO) { cancelMeetingStatus(meeting) }
            callback(null)
        }
        is Resource.Status.Error -> {
            callback(result.data?.msg ?: status.error.message)
        }
        else -> Unit
    }

}
