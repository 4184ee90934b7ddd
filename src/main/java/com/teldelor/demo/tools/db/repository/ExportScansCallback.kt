/*
 * Runs the scan export request on the IO dispatcher and reports the result through the callback:
 * null on success, or the error's message on failure.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.libraries.utils.networking.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportScansCallback(callback: (String?) -> Unit) {
    val response = withContext(Dispatchers.IO) {
        exportScansResponseFetch()
    }
    when (val status = response.status) {
        Resource.Status.Success -> {
            callback(null)
        }
        is Resource.Status.Error -> {
            callback(status.error.message)
        }
        // A Loading status never invokes the callback, so the caller hears nothing in that case.
        Resource.Status.Loading -> {
            // do nothing
        }
    }
}
