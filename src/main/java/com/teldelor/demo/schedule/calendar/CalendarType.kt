package com.teldelor.demo.schedule.calendar

/**
 * The calendar service a calendar belongs to; NONE marks a result without a calendar.
 */
enum class CalendarType {
    GOOGLE,
    OUTLOOK,
    NONE
}
