/*
 * Turns a numeric error code into a typed error that carries that code, a message and the causing
 * Throwable. fromCode chooses the subclass from the code. Only BadRequest, Unauthorized and
 * Unknown take the caller's message, and each falls back to fixed text when it is null. Any code
 * that matches no constant becomes Unknown, and the code is kept.
 */
package com.teldelor.libraries.utils.networking

/**
 * Because the constructor is private, instances come only from the nested subclasses, so every
 * fixed kind pairs a fixed code with its message.
 */
sealed class ErrorCodes private constructor(
    val code: Int,
    val message: String,
    val exception: Throwable
) {
    class NoConnection(exception: Throwable): ErrorCodes(NoConnectionCode, "No internet connection", exception)
    class SocketTimeOut(exception: Throwable): ErrorCodes(SocketTimeOutCode, "Timeout", exception)
    class NotFound(exception: Throwable): ErrorCodes(NotFoundCode, "Not found", exception)
    class BadRequest(msg: String?, exception: Throwable): ErrorCodes(BadRequestCode, msg ?: "Something went wrong", exception)
    class Unauthorized(msg: String?, exception: Throwable): ErrorCodes(UnAuthorizedCode, msg ?: "Unauthorised", exception)
    /**
     * The message defaults to null, so Unknown(500, exception = e) gets "Something went wrong".
     */
    class Unknown(code: Int, message: String? = null, exception: Throwable): ErrorCodes(code, message ?: "Something went wrong", exception)

    companion object {
        const val NoConnectionCode = -1001
        const val SocketTimeOutCode = -1
        const val NotFoundCode = 404
        const val BadRequestCode = 400
        const val UnAuthorizedCode = 401
        /**
         * fromCode has no branch for this value, so it falls through to Unknown like any other
         * unmatched code.
         */
        const val UnknownCode = Int.MAX_VALUE
        @Suppress("unused")
        fun fromCode(code: Int, msg: String? = null, exception: Throwable): ErrorCodes = when (code) {
            SocketTimeOutCode -> SocketTimeOut(exception)
            NoConnectionCode -> NoConnection(exception)
            UnAuthorizedCode -> Unauthorized(msg, exception)
            NotFoundCode -> NotFound(exception)
            BadRequestCode -> BadRequest(msg, exception)
            else -> Unknown(code, msg, exception)
        }
    }
}
