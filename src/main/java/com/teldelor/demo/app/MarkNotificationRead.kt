/*
 * Sends an authorized request to mark a notification as read.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun AppDelegate.markNotificationRead(uuid: String) {
        val response = ApiServiceRepository(
            ApiRequest.retrofitAuthorized.create(ApiRequest.ApiService::class.java)
        ).notificationReaded(uuid)

        when (response.status) {
            Resource.Status.Loading -> {}
            // Only on success is the local copy updated, and only if a database repository exists;
            // on error nothing changes.
            Resource.Status.Success -> {
                dbRepository?.updateNotificationRead(uuid)
            }
            is Resource.Status.Error -> {}
        }
    }
