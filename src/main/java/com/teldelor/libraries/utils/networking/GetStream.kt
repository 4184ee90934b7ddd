/*
 * Sends a GET through a lazily built OkHttp client that has an AuthInterceptor made from the
 * credentials, four-minute timeouts and the enableTls12 extension, and returns the body stream on
 * success. A 401 becomes UnauthorizedException, and a 302 with a Location header is followed by
 * calling doRequest again. Every other outcome closes the body and returns null.
 */
package com.teldelor.libraries.utils.networking

import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.http.StatusLine
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

class GetStream(credentials: String?) {

    /**
     * The client is built on first use, so every call on this instance shares one client and its
     * connection pool.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(credentials))
            .connectTimeout(timeoutConnection.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(timeoutSocket.toLong(), TimeUnit.MILLISECONDS)
            .enableTls12()
            .build()
    }

    @Throws(IOException::class, UnauthorizedException::class)
    fun doRequest(url: String): InputStream? {
        val request = Request.Builder()
            .url(url)
            .build()

        // The 200 path does not close the response: the caller owns the returned stream and must
        // close it to free the connection.
        client.newCall(request).execute().let { response ->
            val statusLine = StatusLine.get(response)
            val body = response.body
            when(statusLine.code) {
                // A 200 with no body falls through to the close below and returns null.
                200 -> body?.let {
                    return it.byteStream()
                }
                401 -> {
                    body?.close()
                    throw UnauthorizedException(statusLine.message)
                }
                // Only 302 is handled here. A 302 without a Location header falls through and
                // returns null.
                302 -> response.headers["Location"]?.let {
                    body?.close()
                    return doRequest(it)
                }
            }
            body?.close()
        }

        return null
    }

    companion object {
        private const val TAG = "GetStream"
        /**
         * 4 * 60 * 1000 is 240000 ms, or four minutes, and is used for both the connect and the
         * read timeout.
         */
        private const val timeoutSocket = 4 * 60 * 1000
        private const val timeoutConnection = 4 * 60 * 1000
    }
}
