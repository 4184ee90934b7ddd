/*
 * Normalizes reversed Long ranges; size is max minus min, so 3..7 has size 4, and contains reports
 * overlap, so it is true for 1..5 and 5..9.
 */
package com.teldelor.libraries.utils.extension

val ClosedRange<Long>.min: Long
    get() = Math.min(start, endInclusive)

val ClosedRange<Long>.max: Long
    get() = Math.max(start, endInclusive)

val ClosedRange<Long>.size: Long
    get() = max - min

fun ClosedRange<Long>.contains(other: ClosedRange<Long>): Boolean {
    return min <= other.max && other.min <= max
}
