/*
 * Sends the scan export through the shared authorized API repository; exportScansCallback calls it
 * on the IO dispatcher.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun exportScansResponseFetch(): Resource<Unit> =
    ApiServiceRepository.apiAuthorizedRepository.exportScans()
