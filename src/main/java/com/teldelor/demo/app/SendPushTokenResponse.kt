/*
 * Sends the push token to the authorized API and returns the outcome as a Resource produced by
 * ResponseHandler.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.libraries.utils.networking.Resource
import com.teldelor.libraries.utils.networking.ResponseHandler

internal class SendPushTokenResponse(private val token: String) {
    suspend fun run(): Resource<ApiRequest.Success> =
        ResponseHandler().handleRequest { ApiRequest.apiServiceAuthorized.setPushToken(token) }
}
