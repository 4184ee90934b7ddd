package com.teldelor.libraries.utils.extension

import gg.i_2
import gg.j_2
import pf.q_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The ranges collide when the distance between midpoints is strictly below the sum of the half
 * widths.
 */
infix fun i_2.collisionDetect(range: i_2): Boolean {
    val w1 = abs(o() - range.u())
    val w2 = abs(range.C() - start)
    val x1 = (start + o()) / 2
    val x2 = (range.u() + range.C()) / 2
    val condition = w1 / 2 + w2 / 2
    return abs(x1 - x2) < condition
}

/**
 * This is null when no collision is detected.
 */
infix fun i_2.intersectingRange(range: i_2): i_2? =
    if (collisionDetect(range)) j_2.m(max(start, range.start), min(o(), range.o())) else null

/**
 * Example: this=(0,10), range=(5,20): w1=5, w2=20, midpoints 5 and 12, condition 2+10=12,
 * |5-12|=7<12, so true. Division truncates.
 */
infix fun q_2<Long, Long>.collisionDetect(range: q_2<Long, Long>): Boolean {
    val w1: Long = abs(d() - range.c())
    val w2: Long = abs(range.d() - c())
    val x1 = (c() + d()) / 2
    val x2 = (range.c() + range.d()) / 2
    val condition = w1 / 2 + w2 / 2
    return abs(x1 - x2) < condition
}
