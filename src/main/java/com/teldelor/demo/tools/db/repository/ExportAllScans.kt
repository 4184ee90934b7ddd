/*
 * Asks the authorized API, on the IO dispatcher, to export all scans and reports the outcome
 * through the callback: null on success, or the error's message on failure.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RepositoryUpdate.exportAllScansRequest(callback: (errorMessage: String?) -> Unit) {
    val result = withContext(Dispatchers.IO) {
        ApiServiceRepository.apiAuthorizedRepository.exportAllScans()
    }

    when (val status = result.status) {
        Resource.Status.Success -> {
            callback(null)
        }
        is Resource.Status.Error -> {
            callback(status.error.message)
        }
        // Loading is ignored, so the callback does not run for that status.
        Resource.Status.Loading -> {
        }
    }

}
