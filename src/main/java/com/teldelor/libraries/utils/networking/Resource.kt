/*
 * Wraps a request outcome as a status plus optional data. The factories build either a Success
 * carrying data or an Error status carrying an ErrorCodes value, with data set to null.
 */
package com.teldelor.libraries.utils.networking

data class Resource<T>(
    val status: Status,
    val data: T?,
    val error: String? = null
) {

    sealed class Status {
        object Success : Status()
        object Loading : Status()
        class Error(val error: ErrorCodes) : Status()
    }

    companion object {
        fun <T> success(data: T): Resource<T> =
            Resource(
                status = Status.Success,
                data = data
            )

        /**
         * The error string field stays null here. The message and code end up only inside the
         * ErrorCodes value.
         */
        fun <T> error(msg: String?, code: Int, exception: Throwable): Resource<T> =
            Resource(
                status = Status.Error(ErrorCodes.fromCode(code, msg, exception)),
                data = null
            )

        fun <T> error(error: ErrorCodes): Resource<T> =
            Resource(
                status = Status.Error(error),
                data = null
            )
    }
}
