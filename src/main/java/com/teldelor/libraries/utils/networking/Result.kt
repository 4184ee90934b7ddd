/*
 * Success carries a non-null value and Error carries a Failure. result passes whichever payload is
 * held to a single callback.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep

@Keep
sealed class Result<out T> {
    data class Success<out T: Any>(val value: T) : Result<T>()
    data class Error(val error: Failure) : Result<Any?>()

    /**
     * These build a new case and ignore the receiver's own contents.
     */
    fun error(value: Failure): Error = Error(value)
    fun <V : Any> success(value: V): Success<V> = Success(value)
    fun result(fn: (Any) -> Any?): Any? =
        when (this) {
            is Error -> fn(error)
            is Success<*> -> fn(value)
        }

    val isSuccess get() = this is Success<*>
    val isError get() = this is Error
}
