/*
 * Passes a deep link's token and activation type name to a repository scoped to the link's event.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.deeplinks.ActivationLink
import com.teldelor.demo.deeplinks.DeepLinkParent
import com.teldelor.demo.tools.request.networking.ApiServiceRepository

/**
 * Callers must pass an ActivationLink, or the cast throws.
 */
internal suspend fun deeplinkActivationRequest(deepLink: DeepLinkParent) =
    ApiServiceRepository(deepLink.eventId).deeplinkActivation(
        deepLink.eventId,
        (deepLink as ActivationLink).token ?: "",
        deepLink.typeActivation.typeName,
    )
