/*
 * Helpers that test dates against the system clock, turn epoch numbers into zoned date-times, snap
 * date-times to hour, day, month or minute boundaries, pick a formatter by how recent a date is,
 * and find the nearest entry in a list of dates. The calendar checks read LocalDate.now() in the
 * system default zone and use Monday-based weeks. The seconds converters run through
 * secondsToZonedDateTime, while the millisecond and microsecond converters always use UTC.
 */
@file:JvmName("DateTime_UtilsKt")

package com.teldelor.libraries.utils.extension

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.format.TextStyle
import java.time.temporal.ChronoField
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.log10

// for Date/Time operations

fun LocalDate.isToday(): Boolean = LocalDate.now() == this

fun LocalDate.isThisWeek(): Boolean {
    // with(MONDAY) stays inside the current Monday-to-Sunday week, so on a Sunday it moves back
    // six days; the half-open range below covers exactly seven days.
    val firstDayOfThisWeek = LocalDate.now().with(DayOfWeek.MONDAY)
    val firstDayOfNextWeek = firstDayOfThisWeek.plusWeeks(1)
    return this >= firstDayOfThisWeek && this < firstDayOfNextWeek
}

fun LocalDate.isYesterday(): Boolean {
    return LocalDate.now().minusDays(1) == this
}

fun LocalDate.isThisYear(): Boolean = this.year == LocalDate.now().year

fun ZonedDateTime.isToday(): Boolean = this.toLocalDate().isToday()

fun ZonedDateTime.isThisWeek(): Boolean = this.toLocalDate().isThisWeek()

fun ZonedDateTime.getMillis(): Long = this.toInstant().toEpochMilli()

fun ZonedDateTime.getSeconds(): Long = this.toInstant().epochSecond

/**
 * Comparing epoch millis ignores zones, so the same instant in any zone gives the same answer.
 */
fun ZonedDateTime.isAfterNow(): Boolean = this.toInstant().toEpochMilli() > ZonedDateTime.now().toInstant().toEpochMilli()

fun ZonedDateTime.isBeforeNow(): Boolean = this.toInstant().toEpochMilli() < ZonedDateTime.now().toInstant().toEpochMilli()

fun getMillisecondsToZonedDateTime(millis: Long): ZonedDateTime {
    val instant = Instant.ofEpochMilli(millis)
    return instant.atZone(ZoneOffset.UTC)
}

fun getMicroSecondsToZonedDateTime(millis: Long): ZonedDateTime {
    // TimeUnit truncates, so 1_700_000_000_123_456 gives 1_700_000_000 seconds and 123_456_000
    // leftover nanos.
    val seconds = TimeUnit.MICROSECONDS.toSeconds(millis)
    val nanos = TimeUnit.MICROSECONDS.toNanos(millis) - TimeUnit.SECONDS.toNanos(seconds)
    val instant = Instant.ofEpochSecond(seconds, nanos)
    return instant.atZone(ZoneOffset.UTC)
}

fun getSecondsToZonedDateTime(seconds: Long): ZonedDateTime = secondsToZonedDateTime(seconds, ZoneId.systemDefault())

fun getSecondsToLocalDate(seconds: Long): LocalDate {
    return secondsToZonedDateTime(seconds, ZoneId.systemDefault()).toLocalDate()
}

fun secondsToZonedDateTime(seconds: Long, zoneId: ZoneId): ZonedDateTime = Instant.ofEpochSecond(seconds).atZone(zoneId)

fun secondsToLocalDate(seconds: Long, zone: ZoneId): LocalDate = secondsToZonedDateTime(seconds, zone).toLocalDate()

// The same two conversions called on the epoch seconds themselves, e.g. time.secondsToZonedDateTime(zone).
@JvmName("secondsToZonedDateTimeOf")
fun Long.secondsToZonedDateTime(zoneId: ZoneId): ZonedDateTime = secondsToZonedDateTime(this, zoneId)

@JvmName("secondsToLocalDateOf")
fun Long.secondsToLocalDate(zone: ZoneId): LocalDate = secondsToLocalDate(this, zone)

/**
 * Offsets by the zone's offset at the UTC wall-clock time, so the result shows in zoneId the
 * wall-clock time the input had in UTC; with a +02:00 zone, 12:00 UTC becomes the instant 10:00
 * UTC, shown as 12:00 local.
 */
fun secondsFromOffset(seconds: Long, zoneId: ZoneId): ZonedDateTime {
    val utcDateTime = secondsToZonedDateTime(seconds, ZoneOffset.UTC)
    val offset = zoneId.rules.getOffset(utcDateTime.toLocalDateTime()).totalSeconds
    return secondsToZonedDateTime(seconds - offset, zoneId)
}

fun getToZonedDateTime(seconds: Long): ZonedDateTime {
    // Zero or negative input makes log10 give -Infinity or NaN, which fails both comparisons and
    // takes the seconds branch.
    val digits = log10(seconds.toDouble())
    // The thresholds are magnitudes, not digit counts: 1_700_000_000_000 has log10 of about 12.2
    // and is read as milliseconds, and 1_700_000_000 (about 9.2) as seconds. The seconds branch
    // uses the system zone, and the other two use UTC.
    return when {
        digits >= 13 -> {
            // microseconds
            getMicroSecondsToZonedDateTime(seconds)
        }
        digits >= 10 -> {
            // milliseconds
            getMillisecondsToZonedDateTime(seconds)
        }
        else -> {
            // seconds
            getSecondsToZonedDateTime(seconds)
        }
    }
}

fun ZonedDateTime.getStartOfDay() = this.truncatedTo(ChronoUnit.DAYS)

fun ZonedDateTime.getStartOfHour() = this.truncatedTo(ChronoUnit.HOURS)

/**
 * Truncating first clears the time, so the result is midnight on the 1st, in the original zone.
 */
fun ZonedDateTime.getStartOfMonth() = this.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1)

fun ZonedDateTime.getStartOfMinutes() = this.truncatedTo(ChronoUnit.MINUTES)

fun ZonedDateTime.getEndOfHour(): ZonedDateTime {
    // Rounds up to the next whole hour: 10:15 gives 11:00, while exactly 10:00 is returned
    // unchanged.
    return if (minute != 0 || second != 0 || nano != 0) {
        this.plusHours(1).truncatedTo(ChronoUnit.HOURS)
    } else this
}

/**
 * The offset is looked up at the current wall-clock time of the system default zone.
 */
fun ZoneId.getOffset(): ZoneOffset = rules.getOffset(LocalDateTime.now())

// for Date/Time formatting
fun LocalDate.dayFormat(today: DateTimeFormatter, yesterday: DateTimeFormatter, week: DateTimeFormatter, full: DateTimeFormatter): String {
    val formatter: DateTimeFormatter = when {
        // The order matters: today wins over this week, and yesterday wins even when it falls in
        // the previous week, as on a Monday.
        this == LocalDate.now() -> today
        this == LocalDate.now().minusDays(1) -> yesterday
        else -> {
            val firstDayOfThisWeek = LocalDate.now().with(DayOfWeek.MONDAY)
            val firstDayOfNextWeek = firstDayOfThisWeek.plusWeeks(1)
            if (this >= firstDayOfThisWeek && this < firstDayOfNextWeek) {
                week
            } else {
                full
            }
        }
    }
    return formatter.format(this)
}

fun ZonedDateTime.timePresence(today: DateTimeFormatter, week: DateTimeFormatter, full: DateTimeFormatter): String {
    val formatter: DateTimeFormatter = when {
        // There is no yesterday case here. The date is taken in this value's own zone and then
        // compared with today in the system zone.
        this.toLocalDate() == LocalDate.now() -> {
            today
        }
        this.isThisWeek() -> {
            week
        }
        else -> {
            full
        }
    }
    return formatter.format(this)
}

fun Pair<ZonedDateTime, ZonedDateTime>.timeRangeFormat(timeFormatter: DateTimeFormatter, dateFormatter: DateTimeFormatter): String {
    val startDay = this.first.truncatedTo(ChronoUnit.DAYS)
    val endDay = this.second.truncatedTo(ChronoUnit.DAYS)
    // Truncated ZonedDateTime values are compared with equals, so both ends must also share a zone
    // to count as the same day.
    val formatter = if (startDay == endDay) timeFormatter else dateFormatter
    return "${formatter.format(this.first)} - ${formatter.format(this.second)}"
}

fun Pair<LocalDate, LocalDate>.intervalDateFormattedText(): String {
    // The start is shortened by dropping the parts it shares with the end: 3 and 10 March 2024
    // give "03 - 10 March 2024", and identical dates give only "10 March 2024". sameDay compares
    // only the day of month, but any month or year difference still adds the day.
    val sameDay = this.first.dayOfMonth == this.second.dayOfMonth
    val sameMonth = this.first.month == this.second.month
    val sameYear = this.first.year == this.second.year
    val builder = DateTimeFormatterBuilder()
    var useBuilder = false
    if (!sameDay || !sameMonth || !sameYear) {
        builder.appendValue(ChronoField.DAY_OF_MONTH, 2)
        useBuilder = true
    }
    if (!sameMonth || !sameYear) {
        builder.appendLiteral(" ")
            .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
        useBuilder = true
    }
    if (!sameYear) {
        builder.appendLiteral(" ")
            .appendValue(ChronoField.YEAR, 4, 19, SignStyle.EXCEEDS_PAD)
        useBuilder = true
    }
    // The end is always written in full. The month text uses the formatter's default locale.
    val formatter = DateTimeFormatterBuilder()
        .appendValue(ChronoField.DAY_OF_MONTH, 2)
        .appendLiteral(" ")
        .appendText(ChronoField.MONTH_OF_YEAR, TextStyle.FULL)
        .appendLiteral(" ")
        .appendValue(ChronoField.YEAR, 4, 19, SignStyle.EXCEEDS_PAD)
        .toFormatter()
    val text = mutableListOf<String>()
    if (useBuilder) text += this.first.format(builder.toFormatter())
    text += this.second.format(formatter)
    return text.joinToString(" - ")
}

/**
 *  Find the [ZonedDateTime] in the list of available dates that corresponds to the start of
 *  this date's day or the closest date available
 *
 *  @param dates: the [List] of [ZonedDateTime] to search
 *  @return the [ZonedDateTime] date that corresponds to this day or the closest date, null if the list is empty
 */
fun ZonedDateTime.nearestDay(dates: List<ZonedDateTime>): ZonedDateTime? {
    // Truncation keeps the zone, and indexOf uses equals, so only an entry at the same midnight in
    // the same zone matches exactly.
    val currentDate = this.truncatedTo(ChronoUnit.DAYS)

    val index = if (dates.isNotEmpty()) {
        var nearestDateIndex = dates.indexOf(currentDate)

        if (nearestDateIndex == -1) {
            // Find the closest date
            var closestDuration = Long.MAX_VALUE
            // With no exact match, the scan keeps the first entry with the smallest whole-day
            // distance: from 5 May 14:30 with [1 May, 8 May], the distances 4 and 3 pick 8 May.
            dates.forEachIndexed { index, date ->
                if (closestDuration > abs(ChronoUnit.DAYS.between(currentDate, date))) {
                    closestDuration = abs(ChronoUnit.DAYS.between(currentDate, date))
                    // DAYS.between counts full 24-hour periods, so any entry less than a day away
                    // is returned at once.
                    if (closestDuration < 1) return dates[index]
                    nearestDateIndex = index
                }
            }
        }
        nearestDateIndex
    } else -1

    return if (index != -1) dates[index] else null
}

/**
 *  Find the [LocalDate] in the list of available dates that corresponds to this date
 *  or the closest date available
 *
 *  @param dates: the [List] of [LocalDate] to search
 *  @return the [LocalDate] date that corresponds to this date or the closest date, null if the list is empty
 */
fun LocalDate.nearestDay(dates: List<LocalDate>) : LocalDate? {
    val currentDate = this

    val index = if (dates.isNotEmpty()){
        // indexOf returns the first equal entry if there are duplicates.
        var nearestDateIndex = dates.indexOf(currentDate)

        if (nearestDateIndex == -1){
            // Find the closest date
            var closestDuration = Long.MAX_VALUE
            dates.forEachIndexed { index, date ->
                if (closestDuration > abs(ChronoUnit.DAYS.between(currentDate, date))) {
                    closestDuration = abs(ChronoUnit.DAYS.between(currentDate, date))
                    if (closestDuration < 1) return dates[index]
                    nearestDateIndex = index
                }
            }
        }
        nearestDateIndex
    } else -1

    return if (index != -1) dates[index] else null
}


/**
 *  Find the index of the [LocalDate] in the list of available dates that
 *  corresponds to this date or the closest date available
 *
 *  @param dates: the [List] of [LocalDate] to search
 *  @return the index of the [LocalDate] date that corresponds to this date or the closest date,
 *  -1 if the list is empty
 */
fun LocalDate.nearestDayIndex(dates: List<LocalDate>) : Int {
    // This follows the same search as nearestDay but returns the position, which suits list
    // scrolling or selection.
    val currentDate = this

    return if (dates.isNotEmpty()){
        var nearestDateIndex = dates.indexOf(currentDate)

        if (nearestDateIndex == -1){
            // Find the closest date
            var closestDuration = Long.MAX_VALUE
            dates.forEachIndexed { index, date ->
                if (closestDuration > abs(ChronoUnit.DAYS.between(currentDate, date))) {
                    closestDuration = abs(ChronoUnit.DAYS.between(currentDate, date))
                    if (closestDuration < 1) return index
                    nearestDateIndex = index
                }
            }
        }
        nearestDateIndex
    } else -1
}
