/*
 * Picks the day to select: dayToSelect's choice, or the current time in the event zone if it has
 * none, moved by nearestDay to a day in the list.
 */
package com.teldelor.demo.session.list

import com.teldelor.demo.app.AppDelegate
import com.teldelor.libraries.utils.extension.nearestDay
import java.time.ZonedDateTime

internal suspend fun SessionsViewModel.nearestSelectedDay(list: List<ZonedDateTime>): ZonedDateTime? {
    return (dayToSelect(list)
        ?: ZonedDateTime.now(AppDelegate.getInstance().eventZoneId)).nearestDay(list)
}
