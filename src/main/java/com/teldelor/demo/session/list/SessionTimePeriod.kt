package com.teldelor.demo.session.list

import com.teldelor.demo.tools.db.entity.helpers.SessionSealed

/**
 * The period a session or meeting takes, as its sort key: by start, then by end (epoch seconds).
 */
internal val SessionSealed.timePeriod: TimePeriod
    get() = TimePeriod(start.toEpochSecond(), end.toEpochSecond())

internal data class TimePeriod(val start: Long, val end: Long) : Comparable<TimePeriod> {
    override fun compareTo(other: TimePeriod): Int =
        compareValuesBy(this, other, { it.start }, { it.end })
}
