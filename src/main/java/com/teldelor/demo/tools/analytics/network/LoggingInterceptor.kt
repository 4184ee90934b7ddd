/*
 * OkHttp interceptor that times each call with System.nanoTime around chain.proceed and returns
 * the response unchanged.
 */
package com.teldelor.demo.tools.analytics.network

import okhttp3.Interceptor
import okhttp3.Response

internal class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val t1 = System.nanoTime()
        // The formatted messages are built but not emitted anywhere.
        String.format(SendingFormat, request.url, chain.connection(), request.headers)

        val response = chain.proceed(request)

        val t2 = System.nanoTime()
        // Dividing elapsed nanoseconds by 1e6 gives milliseconds, so 2,500,000 ns is formatted as
        // 2.5ms.
        String.format(
            ReceivedFormat,
            response.request.url, (t2 - t1) / 1e6, response.headers
        )
        return response
    }

    companion object {
        private const val TAG = "RequestLog"

        /**
         * The %n in both formats puts a platform line separator before the header block.
         */
        private const val SendingFormat = "Sending request %s on %s%n%s"
        private const val ReceivedFormat = "Received response for %s in %.1fms%n%s"
    }
}
