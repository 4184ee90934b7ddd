/*
 * Requests the scanned-me export from the authorized API on the IO dispatcher and calls back with
 * null on success or with the error's message on failure.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.exportScannedMeRequest(callback: (errorMessage: String?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        ApiServiceRepository.apiAuthorizedRepository.exportScannedMe()
    }

    when (val status = result.status) {
        Resource.Status.Success -> {
            callback(null)
        }
        is Resource.Status.Error -> {
            callback(status.error.message)
        }
        // No callback fires for Loading, so a caller waiting on one gets nothing in that case.
        Resource.Status.Loading -> {
        }
    }

}
