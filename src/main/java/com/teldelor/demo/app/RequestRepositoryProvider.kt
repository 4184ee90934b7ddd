/*
 * Builds a new ApiServiceRepository over the authorized Retrofit client on every invocation, so
 * callers never share one instance.
 */
package com.teldelor.demo.app

import com.teldelor.demo.tools.request.ApiRequest
import com.teldelor.demo.tools.request.networking.ApiServiceRepository

internal object RequestRepositoryProvider : () -> ApiServiceRepository {
    override fun invoke(): ApiServiceRepository = ApiRequest.retrofitAuthorized
        .create(ApiRequest.ApiService::class.java)
        .let(::ApiServiceRepository)
}
