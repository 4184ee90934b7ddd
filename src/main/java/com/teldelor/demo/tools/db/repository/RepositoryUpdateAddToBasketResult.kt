/*
 * Calls the authorized API to add a session to the basket by its id, returning the status resource
 * unchanged; addToBasketRequest runs it on IO.
 */
package com.teldelor.demo.tools.db.repository

import com.teldelor.demo.tools.db.entity.common.SessionEntity
import com.teldelor.demo.tools.request.networking.ApiServiceRepository
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.StatusResponse

internal suspend fun addToBasketResult(session: SessionEntity): Resource<StatusResponse> {
    return ApiServiceRepository.apiAuthorizedRepository.addSessionToBasket(session.id)
}
