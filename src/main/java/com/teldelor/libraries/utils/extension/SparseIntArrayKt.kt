/*
 * Collection-style helpers for SparseIntArray: each one either delegates to a key lookup
 * (indexOfKey, get, put) or walks slots 0 until size by position. Because forEach and the two
 * iterators read keyAt/valueAt by index, entries come out in the array's stored order, which is
 * ascending by key. plus and putAll are built on forEach and put, so for equal keys the entry
 * copied later wins.
 */
package com.teldelor.libraries.utils.extension

import android.util.SparseIntArray

operator fun SparseIntArray.set(key: Int, value: Int) = put(key, value)

/**
 * Example: {1→10, 2→20} + {2→99, 3→30} gives {1→10, 2→99, 3→30}, because other is copied second.
 * The initial capacity is only a sizing hint and may exceed the merged count.
 */
operator fun SparseIntArray.plus(other: SparseIntArray): SparseIntArray {
    val result = SparseIntArray(size() + other.size())
    result.putAll(this)
    result.putAll(other)
    return result
}

val SparseIntArray.size: Int
    get() = size()

fun SparseIntArray.contains(key: Int): Boolean {
    return indexOfKey(key) >= 0
}

inline fun SparseIntArray.isNotEmpty(): Boolean = size != 0

inline fun SparseIntArray.isEmpty(): Boolean = size == 0

fun SparseIntArray.containsKey(key: Int): Boolean = indexOfKey(key) >= 0

inline fun SparseIntArray.containsValue(value: Int): Boolean = indexOfValue(value) != -1

inline fun SparseIntArray.getOrDefault(key: Int, default: Int) = get(key, default)

inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) {
    for (idx in 0 until size) {
        action(keyAt(idx), valueAt(idx))
    }
}

/**
 * Unlike getOrDefault, defaultValue runs only when indexOfKey reports a miss with a negative
 * index. A stored value is returned as is, even if it equals what the default would produce.
 */
inline fun SparseIntArray.getOrElse(key: Int, defaultValue: ()-> Int) =
    indexOfKey(key).takeIf { it >= 0 }?.let {
        valueAt(it)
    } ?: defaultValue()

fun SparseIntArray.putAll(other: SparseIntArray) {
    other.forEach { key, value ->
        put(key, value)
    }
}

/**
 * hasNext reads size on every call rather than a snapshot, and nextInt returns keys in positional
 * order.
 */
fun SparseIntArray.keyIterator(): IntIterator = object: IntIterator() {
    var index = 0
    override fun hasNext(): Boolean {
        return index < size
    }

    override fun nextInt(): Int {
        return keyAt(index++)
    }
}

fun SparseIntArray.valueIterator(): IntIterator = object: IntIterator() {
    var index = 0
    override fun hasNext(): Boolean {
        return index < size
    }

    override fun nextInt(): Int {
        return valueAt(index++)
    }
}

/**
 * Removes the entry only when key is present and maps to exactly value. Example: with {5→7},
 * remove(5, 7) returns true and empties the array, while remove(5, 8) leaves it unchanged and
 * returns false.
 */
fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    val idx = indexOfKey(key)
    if (idx >= 0 && value == valueAt(idx)) {
        removeAt(idx)
        return true
    }
    return false
}
