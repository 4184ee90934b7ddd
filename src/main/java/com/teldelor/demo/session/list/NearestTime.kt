/*
 * Restarts the sessions request from the given time, converted to whole epoch seconds.
 */
package com.teldelor.demo.session.list

import java.time.ZonedDateTime

internal suspend fun OnDemandListViewModel.handleNearestTime(time: ZonedDateTime) {
    restartSessionsRequest(time.toInstant().epochSecond)
}
