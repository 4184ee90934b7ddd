/*
 * Flags which countdown units to hide, with every unit hidden by default.
 */
package com.teldelor.demo.profile

data class CountdownTimerContainer(
    val hideWeek: Boolean = true,
    val hideDay: Boolean = true,
    val hideHour: Boolean = true,
    val hideMinute: Boolean = true
) {
    /**
     * For example, week 0, day 2 and hour 5 hide only the week, and minutes always show.
     */
    constructor(week: Int, day: Int, hour: Int) : this(
        week <= 0, week <= 0 && day <= 0, week <= 0 && day <= 0 && hour <= 0, false)
}
