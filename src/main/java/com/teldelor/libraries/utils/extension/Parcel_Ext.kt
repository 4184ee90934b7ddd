/*
 * Writes nullable values with writeValue, which records a type tag so that null round-trips; each
 * read must follow the write order, and a value of another type reads as null.
 */
package com.teldelor.libraries.utils.extension

import android.os.Parcel

fun Parcel.readStringOptional(): String? {
    return this.readValue(String::class.java.classLoader) as? String
}

fun Parcel.writeStringOptional(value: String?) {
    this.writeValue(value)
}

fun Parcel.readLongOptional(): Long? {
    return this.readValue(Long::class.java.classLoader) as? Long
}

fun Parcel.readBooleanNullable(): Boolean? {
    return this.readValue(Boolean::class.java.classLoader) as? Boolean
}

fun Parcel.writeLongOptional(value: Long?) {
    this.writeValue(value)
}

fun Parcel.writeBooleanNullable(value: Boolean?) {
    this.writeValue(value)
}
