/*
 * Predicate that accepts any duration up to and including the maximum.
 */
package com.teldelor.demo.meeting.wizard

private class DurationFilter(private val maxDuration: Int) : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = value <= maxDuration
}
