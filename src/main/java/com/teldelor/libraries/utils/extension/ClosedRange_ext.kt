/*
 * Tests whether two Long spans overlap by comparing the distance between their truncated midpoints
 * with a half-sum of cross-endpoint distances; intersectingRange returns the overlap when that
 * test passes.
 */
package com.teldelor.libraries.utils.extension

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

infix fun LongRange.collisionDetect(range: LongRange): Boolean {
    val w1 = abs(last - range.first)
    val w2 = abs(range.endInclusive - start)
    val x1 = (start + last) / 2
    val x2 = (range.first + range.endInclusive) / 2
    val condition = w1 / 2 + w2 / 2
    // For 1..5 and 3..8: w1=2, w2=7, midpoints 3 and 5, condition 1+3=4, so 2<4 gives true; 1..3
    // and 3..5 give 2<2, which is false.
    return abs(x1 - x2) < condition
}

infix fun LongRange.intersectingRange(range: LongRange): LongRange? =
    if (collisionDetect(range)) max(start, range.start)..min(last, range.last) else null

/**
 * Same test, with `first` and `second` used as the span's bounds.
 */
infix fun Pair<Long, Long>.collisionDetect(range: Pair<Long, Long>): Boolean {
    val w1: Long = abs(second - range.first)
    val w2: Long = abs(range.second - first)
    val x1 = (first + second) / 2
    val x2 = (range.first + range.second) / 2
    val condition = w1 / 2 + w2 / 2
    return abs(x1 - x2) < condition
}
