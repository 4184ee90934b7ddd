/*
 * Runs a suspending request and turns its outcome into a Resource. A returned value becomes a
 * success and coroutine cancellation is rethrown. Any other exception is recorded to Crashlytics,
 * logged, and mapped to an error by its type, with HTTP errors preferring a message parsed from
 * the error body.
 */
package com.teldelor.libraries.utils.networking

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

open class ResponseHandler {

    private fun <T> handleSuccess(data: T): Resource<T> {
        return Resource.success(data)
    }

    private fun <T> handleException(e: Exception): Resource<T> {
        FirebaseCrashlytics.getInstance().apply {
            recordException(e)
        }
        Log.e(TAG, "handleException", e)
        return when (e) {
            is HttpException -> e.run {
                val str = response()?.errorBody()?.string()
                var message: String? = null
                // An absent or empty error body falls back to the HTTP status message.
                if (str.isNullOrEmpty()) message = message()
                else {
                    // A malformed error body is ignored
                    val resp = try {
                        Gson().fromJson<ApiResponse>(
                            str,
                            object : TypeToken<ApiResponse>() {}.type
                        )
                    } catch (ex: Exception) {
                        null
                    } catch (ex: OutOfMemoryError) {
                        null
                    }
                    resp?.apply {
                        // The body's message field wins over its error field. If both are null,
                        // message stays null.
                        message = this.message ?: error
                    }
                }
                // With no usable body message, the status line message goes to ErrorCodes instead.
                return if (message != null) Resource.error(message, code(), e)
                else Resource.error(ErrorCodes.fromCode(code(), message(), e))
            }

            is SocketTimeoutException -> Resource.error(ErrorCodes.SocketTimeOut(e).message, -1, e)

            is NoConnectivityException -> Resource.error(ErrorCodes.NoConnection(e).message, ErrorCodes.NoConnectionCode, e)

            else -> Resource.error(ErrorCodes.fromCode(Int.MAX_VALUE, null, e))
        }
    }

    suspend fun <T> handleRequest(requestFunc: suspend () -> T): Resource<T> =
        try {
            requestFunc.invoke().run(::handleSuccess)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e)
        }

    companion object {
        private const val TAG = "ResponseHandler"
    }
}
