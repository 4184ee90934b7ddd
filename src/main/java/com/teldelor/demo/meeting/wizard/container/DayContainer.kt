/*
 * Pairs a calendar date with a selection flag that defaults to false.
 */
package com.teldelor.demo.meeting.wizard.container

import androidx.annotation.Keep
import java.time.LocalDate

@Keep
data class DayContainer(
    val date: LocalDate,
    val selected: Boolean = false,
)
