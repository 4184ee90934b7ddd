/*
 * Fetches a meeting check-in result on the IO dispatcher and reports it through the callback: an
 * error message, or the success value after the response is stored through insertCheckin.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.checkinMeetingRequest(id: Long, code: String, callback: (result: Long?, errorMessage: String?) -> Unit) {
    val result = withContext(Dispatchers.IO) { checkinMeetingResult(id, code) }
    when(val status = result.status) {
        Resource.Status.Loading -> {}
        is Resource.Status.Error -> {
            callback(null, status.error.message)
        }
        Resource.Status.Success -> {
            result.data?.let { response ->
                if (response.success == null)
                    callback(null, response.error)
                else {
                    withContext(Dispatchers.IO) { insertCheckin(id, response) }
                    callback(response.success, null)
                }
            }
        }
    }
}
