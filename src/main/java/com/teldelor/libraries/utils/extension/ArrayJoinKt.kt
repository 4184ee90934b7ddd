/*
 * Small independent extensions for arrays and lists.
 */
package com.teldelor.libraries.utils.extension

import android.util.LongSparseArray

fun Array<String>.filterNotEmpty() = this.asList().filter { it.isNotEmpty() }
val <T> Array<Array<T>>.totalSize: Int get() = sumOf { it.size }

/**
 * Swaps in place and returns the same array for chaining. An out-of-range index throws.
 */
fun <T> Array<T>.swap(i: Int, j: Int): Array<T> {
    val tmp = this[i]
    this[i] = this[j]
    this[j] = tmp
    return this
}

/**
 * Copies values in ascending key order and drops the keys.
 */
fun <T> LongSparseArray<T>.toArrayList() = ArrayList<T>(size()).apply {
    for (i in 0 until this@toArrayList.size()) {
        this.add(this@toArrayList.valueAt(i))
    }
}

fun <T> isEmpty(list: ArrayList<T>?): Boolean {
    return list == null || list.isEmpty()
}


fun <T> Array<T>.joinedBySeparator(separator: String = ", ") = asList().joinToString(separator)
