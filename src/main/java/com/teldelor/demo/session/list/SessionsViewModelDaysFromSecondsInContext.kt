/*
 * Runs daysFromSeconds inside contextDefault, suspending the caller until the sorted day list is
 * ready.
 */
package com.teldelor.demo.session.list

import kotlinx.coroutines.withContext
import java.time.ZoneId
import java.time.ZonedDateTime

internal suspend fun SessionsViewModel.daysFromSecondsInContext(
    items: List<Long>,
    eventZone: ZoneId
): List<ZonedDateTime> =
    withContext(contextDefault) { daysFromSeconds(items, eventZone) }
