/*
 * Checks a user id and token for one event through a new repository per call; the nullable
 * response and its nullable data reach the caller unchanged.
 */
package com.teldelor.demo.launch

import com.teldelor.demo.tools.request.networking.ApiSimpleRepository
import com.teldelor.libraries.utils.networking.ApiV2Response
import com.teldelor.libraries.utils.networking.CheckTokenResponseData
import com.teldelor.libraries.utils.networking.Resource

internal suspend fun autoLoginUserCredentials(
    eventId: Long,
    userId: Long,
    userToken: String,
): Resource<ApiV2Response<CheckTokenResponseData?>?> = ApiSimpleRepository().checkUserCredentials(eventId, userId, userToken)
