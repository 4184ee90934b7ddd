/*
 * Supplies one `minus` operator per supported value type, so `"key" - value` builds a BundlePair
 * by passing the value on to bundleTo. These operators are member extensions, so they can be
 * called only where a BundleScope is the implicit receiver. Kotlin chooses the overload at compile
 * time from the value's static type. Each overload forwards the value under its declared parameter
 * type, and that type decides which bundleTo overload receives it.
 */
package com.teldelor.libraries.utils.extension

import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import java.io.Serializable

/**
 * Lets `key - value` expressions build [BundlePair] entries.
 * */
interface BundleScope {
    operator fun String.minus(value: Boolean): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Byte): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Char): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Double): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Float): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Int): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Long): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Null): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Short): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Bundle?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Parcelable?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Size?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: SizeF?): BundlePair = this.bundleTo(value)

    operator fun String.minus(value: ByteArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: CharArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: DoubleArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: FloatArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: IntArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: LongArray?): BundlePair = this.bundleTo(value)
    /**
     * Kotlin arrays are invariant, so an Array<String> resolves here rather than to the
     * Array<CharSequence> overload below.
     */
    operator fun String.minus(value: Array<String>?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Array<CharSequence>?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: Array<Parcelable>?): BundlePair = this.bundleTo(value)

    operator fun String.minus(value: BooleanArray?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: ShortArray?): BundlePair = this.bundleTo(value)
    /**
     * A value whose static type is only Serializable lands here. A type that implements both
     * Parcelable and Serializable makes the call ambiguous until the value is cast to one of them.
     */
    operator fun String.minus(value: Serializable?): BundlePair = this.bundleTo(value)
    operator fun String.minus(value: CharSequence?): BundlePair = this.bundleTo(value)
    /**
     * A String matches this overload, the CharSequence? one and the Serializable? one, and Kotlin
     * picks this one because it is the most specific.
     */
    operator fun String.minus(value: String?): BundlePair = this.bundleTo(value)

    /**
     * The `out` projection lets a SparseArray of any Parcelable subtype match.
     */
    operator fun String.minus(value: SparseArray<out Parcelable>?): BundlePair = this.bundleTo(value)
}
