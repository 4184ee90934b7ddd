/*
 * A two-sided result with separate error and success types. The Nothing type arguments let either
 * case fit any ResultA, and result calls the callback for the side it holds.
 */
package com.teldelor.libraries.utils.networking

import androidx.annotation.Keep

@Keep
sealed class ResultA<out E, out S> {
    data class Success<out S>(val value: S) : ResultA<Nothing, S>()
    data class Error<out E>(val value: E) : ResultA<E, Nothing>()

    fun <V> error(value: V): Error<V> = Error(value)
    fun <V> success(value: V): Success<V> = Success(value)

    fun result(fnE: (E) -> Any?, fnS: (S) -> Any?): Any? =
        when (this) {
            is Error -> fnE(value)
            is Success -> fnS(value)
        }

    val isSuccess get() = this is Success<S>
    val isError get() = this is Error<E>
}
