/*
 * Formats doubles with fixed decimals and divides longs rounding up.
 */
@file:JvmName("Double_extKt")

package com.teldelor.libraries.utils.extension

import java.util.Locale

/**
 * Negative digits become 0. Locale.US always uses a dot as the decimal separator.
 */
fun Double.format(decimalDigits: Int): String = "%.${if (decimalDigits < 0) 0 else decimalDigits}f".format(Locale.US, this)

// For calc

fun Long.ceil(divisor: Long): Long = (this + divisor - 1) / divisor
