package com.teldelor.demo.schedule.viewholder

import java.time.ZonedDateTime

/**
 * The time of a schedule item as a payload carries it: start, end and whether it is online.
 */
data class SessionTimeContainer(
    val start: ZonedDateTime?,
    val end: ZonedDateTime?,
    val isOnline: Boolean
)
