/*
 * Turns epoch seconds into sorted, distinct start-of-day times in the event zone, so sessions on
 * one day give one entry.
 */
package com.teldelor.demo.session.list

import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal fun daysFromSeconds(items: List<Long>, eventZone: ZoneId): List<ZonedDateTime> {
    return items.map { secondsToZonedDateTime(it, eventZone).truncatedTo(ChronoUnit.DAYS) }
        .distinct().sorted()
}
