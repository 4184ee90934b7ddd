/*
 * OkHttp interceptor that adds a fixed x-auth-token to every request that lacks one, while a token
 * already on the request is kept.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthTokeInterceptor(
    private var token: String
): Interceptor {

    companion object {
        private const val HeaderName = "x-auth-token"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        return if (request.header(HeaderName) != null) {
            chain.proceed(request)
        } else {
            val req = request.newBuilder()

            // token is non-null, so the header is always added on this branch.
            token.let { token ->
               req.header(HeaderName, token)
            }

            chain.proceed(req.build())
        }
    }
}
