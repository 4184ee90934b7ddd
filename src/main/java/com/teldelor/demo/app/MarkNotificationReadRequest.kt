/*
 * Marks a notification read on the server through an authorized repository that is built fresh on
 * each run. A positive id goes to notificationAsRead with the user's account id, token and event.
 * Otherwise a known uuid goes to notificationReaded.
 */
package com.teldelor.demo.app

import com.teldelor.demo.models.User
import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository

internal class MarkNotificationReadRequest(
    private val id: Int,
    private val uuid: String?,
    private val user: User,
    private val event: Long,
) {
    // Without a positive id the notification is marked by its uuid, if one is known
    suspend fun run() = ApiRequest.retrofitAuthorized
        .create(ApiRequest.ApiService::class.java)
        .let(::ApiServiceRepository)
        .let { apiRepository ->
            if (id > 0)
                // Example: id 42 sends lastId 42 for this event, with all set to false.
                apiRepository.notificationAsRead(
                    lastId = id,
                    user = user.accountId,
                    token = user.token,
                    event = event,
                    all = false,
                )
            else if (uuid != null)
                // Example: id 0 with a uuid reaches this call, and the user and event are not
                // sent.
                apiRepository.notificationReaded(uuid = uuid)
            else apiRepository.notificationAsRead(
                lastId = id,
                user = user.accountId,
                token = user.token,
                event = event,
                all = false,
            )
        }
}
