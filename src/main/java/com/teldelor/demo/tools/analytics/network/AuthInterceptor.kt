/*
 * OkHttp interceptor that adds a Basic Authorization header from the given credentials, but only
 * to requests that do not already carry one.
 */
package com.teldelor.demo.tools.analytics.network

import okhttp3.Interceptor

internal class AuthInterceptor(private val base64Credentials: String?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = with(chain.request()) {
        if (header("Authorization") != null) {
            chain.proceed(this)
        } else {
            val newRequest = newBuilder().apply {
                // With null credentials, the request is rebuilt and sent without the header.
                base64Credentials?.let {
                    header("Authorization", "Basic $it")
                }
            }.build()
            chain.proceed(newRequest)
        }
    }
}
