/*
 * Passes each request on unchanged while timing how long the rest of the chain takes to produce a
 * response.
 */
package com.teldelor.libraries.utils.networking

import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // nanoTime is monotonic, so the measured span is unaffected by wall-clock changes.
        val t1 = System.nanoTime()
        // The message is built but not written anywhere.
        String.format(SendingFormat, request.url, chain.connection(), request.headers)

        val response = chain.proceed(request)

        val t2 = System.nanoTime()
        // Dividing nanoseconds by 1e6 gives milliseconds for %.1f; 2345678 ns formats as 2.3ms.
        // response.request reflects the request that actually produced the response.
        String.format(ReceivedFormat, response.request.url, (t2 - t1) / 1e6, response.headers)

        return response
    }

    companion object {
        private const val TAG = "RequestLog"
        private const val SendingFormat = "Sending request %s on %s%n%s"
        private const val ReceivedFormat= "Received response for %s in %.1fms%n%s"
    }

}
