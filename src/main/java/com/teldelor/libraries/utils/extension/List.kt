/*
 * Returns the receiver itself when it is already an ArrayList, otherwise a copy.
 */
package com.teldelor.libraries.utils.extension

fun <E> List<E>.asArrayList(): ArrayList<E> {
    return when (this) {
        is ArrayList<E> -> this
        else -> ArrayList(this)
    }
}
