/*
 * Chains ResultA values. flatMap stops at an Error and passes a success value on, while map
 * composes its function with success to wrap the output.
 */
package com.teldelor.libraries.utils.networking

infix fun <E, S, T: Any> ResultA<E, S>.flatMap(fn: (S) -> ResultA<E, T>): ResultA<E, T> =
    when (this) {
        is ResultA.Error -> ResultA.Error(value)
        is ResultA.Success -> fn(value)
    }

infix fun <E, S, T: Any> ResultA<E, S>.map(fn: (S) -> T): ResultA<E, T> =
    flatMap(fn.compose { success(it) })

infix fun <A, B, C> ((A) -> B).compose(f: (B) -> C): (A) -> C = { a: A ->
    f(this(a))
}
