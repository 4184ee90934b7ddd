/*
 * Error model for API calls. Gson fills the code, message and errors from a server body and also
 * accepts "id" and "msg" as alternate keys. The companion holds negative codes and shared
 * instances for failures such as a lost connection, a cancelled request or a timeout.
 */
package com.teldelor.libraries.utils.networking

import com.google.gson.annotations.SerializedName

 /**
  * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson to use. Gson
  * skips the transient status field, which therefore stays true after parsing.
  */
 data class ApiError(
         @SerializedName(value ="code", alternate = ["id"])
         val statusCode: Int = 0,
         @SerializedName(value ="message", alternate = ["msg"])
         val message: String? = null,
         @SerializedName("errors")
         val errors: ServerError? = null,
         @Transient
         val status: Boolean = true
) {
    /**
     * Only the code and message are printed, for example "code: -1001, No internet connection".
     */
    override fun toString(): String {
        return "code: $statusCode, $message"
    }

    companion object {
        /**
         * Each of these five codes is the statusCode of the matching shared instance below.
         */
        const val STATUS_NO_CONNECTION = -1001
        const val STATUS_CANCELLED = -1002
        const val STATUS_RECOGNIZE_SCANNED = -1007
        const val STATUS_TIMEOUT = -1008
        const val STATUS_OTHER = -1006
        /**
         * CancelledRequest and NoConnection are var, so any caller can replace them. The other
         * shared instances are fixed.
         */
        var CancelledRequest = ApiError(
                STATUS_CANCELLED,
                "Cancelled request"
        )
        var NoConnection =  ApiError(
                STATUS_NO_CONNECTION,
                "No internet connection",
                null
        )

        val CannotRecognizeScannedCode = ApiError(
                STATUS_RECOGNIZE_SCANNED,
                "Cannot recognize scanned code",
                null
        )

        val TimeoutException = ApiError(
                STATUS_TIMEOUT,
                "Timeout error",
                null
        )
        val SomeError = ApiError(
                STATUS_OTHER,
                "Something went wrong",
                null
        )
    }
}
