/*
 * Fetches one digital badge for a user and event, sending the user token through a newly built
 * ApiServiceRepository.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.networking.ApiServiceRepository

internal class BadgeDescriptionRequest(
    private val userId: Long,
    private val eventId: Long,
    private val userToken: String,
) {
    suspend fun run() = ApiServiceRepository().getDigitalBadge(
        userId = userId,
        eventId = eventId,
        token = userToken,
    )
}
