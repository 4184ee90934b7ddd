package com.teldelor.libraries.utils.extension

import android.content.Intent
import android.os.Bundle

/**
 * The value under [key], or null when the bundle doesn't hold the key or holds null under it.
 */
fun Bundle.getIntOptional(key: String): Int? = if (hasValue(key)) getInt(key) else null

fun Bundle.getStringOptional(key: String): String? = if (hasValue(key)) getString(key) else null

fun Bundle.getBooleanOptional(key: String): Boolean? = if (hasValue(key)) getBoolean(key) else null

fun Bundle.getLongOptional(key: String): Long? = if (hasValue(key)) getLong(key) else null

@Suppress("DEPRECATION")
private fun Bundle.hasValue(key: String): Boolean = get(key) != null

/**
 * Puts [value] under [key] with the Bundle method of its runtime type, as [bundleTo] does.
 */
operator fun Bundle.set(key: String, value: Any?) = (key bundleTo value).apply(this)

/**
 * The extra under [key], or null when the intent doesn't carry it or carries null under it.
 */
fun Intent.getIntOptional(key: String): Int? = extras?.getIntOptional(key)

fun Intent.getStringOptional(key: String): String? = extras?.getStringOptional(key)

fun Intent.getBooleanOptional(key: String): Boolean? = extras?.getBooleanOptional(key)

fun Intent.getLongOptional(key: String): Long? = extras?.getLongOptional(key)

/**
 * Same keys with equal values; nested bundles are compared the same way, arrays by content.
 */
fun Bundle?.equalBundle(other: Bundle?): Boolean {
    if (this == null || other == null) return this === other
    if (size() != other.size() || keySet() != other.keySet()) return false
    return keySet().all { key ->
        @Suppress("DEPRECATION")
        val a = get(key)
        @Suppress("DEPRECATION")
        val b = other.get(key)
        when {
            a is Bundle || b is Bundle -> (a as? Bundle).equalBundle(b as? Bundle)
            a is Array<*> && b is Array<*> -> a.contentDeepEquals(b)
            a is IntArray && b is IntArray -> a.contentEquals(b)
            a is LongArray && b is LongArray -> a.contentEquals(b)
            a is BooleanArray && b is BooleanArray -> a.contentEquals(b)
            a is DoubleArray && b is DoubleArray -> a.contentEquals(b)
            a is FloatArray && b is FloatArray -> a.contentEquals(b)
            a is ByteArray && b is ByteArray -> a.contentEquals(b)
            a is CharArray && b is CharArray -> a.contentEquals(b)
            a is ShortArray && b is ShortArray -> a.contentEquals(b)
            else -> a == b
        }
    }
}

@JvmName("equalBundles")
fun equalBundle(first: Bundle?, second: Bundle?): Boolean = first.equalBundle(second)

/**
 * A hash of the keys and values that agrees with [equalBundle]: equal bundles hash alike.
 */
fun Bundle?.getHash(): Int {
    if (this == null) return 0
    return keySet().sumOf { key ->
        @Suppress("DEPRECATION")
        val value = get(key)
        val valueHash = when (value) {
            is Bundle -> value.getHash()
            is Array<*> -> value.contentDeepHashCode()
            is IntArray -> value.contentHashCode()
            is LongArray -> value.contentHashCode()
            is BooleanArray -> value.contentHashCode()
            is DoubleArray -> value.contentHashCode()
            is FloatArray -> value.contentHashCode()
            is ByteArray -> value.contentHashCode()
            is CharArray -> value.contentHashCode()
            is ShortArray -> value.contentHashCode()
            else -> value?.hashCode() ?: 0
        }
        key.hashCode() xor valueHash
    }
}
