/*
 * OkHttp interceptor that adds a Basic Authorization header only when the request has none, so a
 * header set per request takes precedence.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor constructor(
        private val serverCredentials: String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (request.header("Authorization") != null) {
            return chain.proceed(request)
        }else {
            val req = request.newBuilder()
            // With null credentials, the request is rebuilt and sent with no Authorization header.
            if(serverCredentials != null){
                req.header("Authorization", "Basic $serverCredentials")
            }
            return chain.proceed(req.build())
        }

    }
}
