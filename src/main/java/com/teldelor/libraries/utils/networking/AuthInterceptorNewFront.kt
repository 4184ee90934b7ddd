/*
 * OkHttp interceptor that sets x-auth-token and a JSON Content-Type unless the request already
 * carries both.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptorNewFront constructor(
        private val xAuth: String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // If only one of the two headers is present, both are written again, and header() replaces
        // the value that was there.
        if (request.header("x-auth-token") != null && request.header("Content-Type") != null) {
            return chain.proceed(request)
        }else {

            val req = request.newBuilder()
            // A null token leaves the request's headers as they were.
            if(xAuth != null){
                req.header("x-auth-token", xAuth)
                req.header("Content-Type", "application/json")
            }
            return chain.proceed(req.build())
        }

    }
}
