/*
 * Asks a new repository whether a user may access an event, passing only the container's id and
 * the event's id.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.app.UserLogoutCallbackContainer
import com.teldelor.demo.models.Event
import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.ApiResponse
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun checkUserAccessRequest(container: UserLogoutCallbackContainer, event: Event): Resource<ApiResponse> =
    ApiSimpleRepository().checkUser(container.id, event.id)
