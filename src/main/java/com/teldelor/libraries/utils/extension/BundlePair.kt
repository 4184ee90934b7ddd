package com.teldelor.libraries.utils.extension

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * apply runs the block on the given bundle, changing it in place. It can be applied to any number
 * of bundles.
 */
class BundlePair(private val block: Bundle.() -> Unit) {

    fun apply(bundle: Bundle) {
        block.invoke(bundle)
    }
}

/**
 * The type of a null value in [BundleScope]: `"key" - null` stores the key with a null value.
 */
typealias Null = Nothing?

/**
 * A key and its value for [bundleOf]; the value is put with the Bundle method of its runtime type,
 * a null value under the key as null.
 */
infix fun String.bundleTo(value: Any?): BundlePair {
    val key = this
    return BundlePair {
        @Suppress("UNCHECKED_CAST")
        when (value) {
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Size -> putSize(key, value)
            is SizeF -> putSizeF(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Array<*> -> when {
                value.isArrayOf<String>() -> putStringArray(key, value as Array<String>)
                value.isArrayOf<CharSequence>() -> putCharSequenceArray(key, value as Array<CharSequence>)
                value.isArrayOf<Parcelable>() -> putParcelableArray(key, value as Array<Parcelable>)
                else -> putSerializable(key, value)
            }
            is SparseArray<*> -> putSparseParcelableArray(key, value as SparseArray<out Parcelable>)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Bundle can't hold ${value.javaClass.name} under \"$key\"")
        }
    }
}

@JvmName("bundleToKey")
fun bundleTo(key: String, value: Any?): BundlePair = key bundleTo value

/**
 * A new Bundle holding every pair, applied in order (a later pair wins for the same key).
 */
fun bundleOf(vararg pairs: BundlePair): Bundle = Bundle().apply {
    pairs.forEach { it.apply(this) }
}
