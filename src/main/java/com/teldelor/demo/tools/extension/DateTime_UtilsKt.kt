/*
 * Formats times as localized phrases built from string resources. agoFromNow gives a relative
 * "ago" phrase for a past moment. When the calendar dates differ it picks one coarse unit from the
 * date difference, and on the same date it uses hours or minutes. timeDuration spells out the gap
 * between two moments as days, hours and minutes.
 */
package com.teldelor.demo.tools.extension

import android.content.Context

import com.teldelor.demo.R

import java.time.Duration
import java.time.Period
import java.time.ZonedDateTime

fun ZonedDateTime.agoFromNow(context: Context): String {
    val now = ZonedDateTime.now()

    // Compares calendar dates only, so 23:59 yesterday against 00:01 today counts as one day, not
    // two minutes.
    val period = Period.between(this.toLocalDate(), now.toLocalDate())

    val years = period.years
    // Period already keeps years and months apart, so subtracting years leaves months as they
    // were. For 1 year 3 months, years is 1 and months is 3.
    val months = period.minusYears(years.toLong()).months
    val days = period.minusMonths(months.toLong()).days

    val result = mutableListOf<String>()

    if (years > 0 || months > 0 || days > 0) {
        //more than day
        if (years > 0) {
            //more years -> [more year, years, ago]
            result.add(context.getString(R.string.time_over))
            // Two years or fewer uses the single-year phrase, so exactly 2 years reads as
            // time_over a_year ago.
            if (years > 2) {
                result.add(years.toString())
                result.add(context.getString(R.string.years))
            } else {
                result.add(context.getString(R.string.a_year))
            }
        } else if (months > 0) {
            //more month -> [more month, month, ago]
            if (months > 2) {
                // The qualifier changes with the count: above 2 months it is time_over with a
                // number, and at 1 or 2 months it is time_more a_month.
                result.add(context.getString(R.string.time_over))
                result.add(months.toString())
                result.add(context.getString(R.string.monthes))
            } else {
                result.add(context.getString(R.string.time_more))
                result.add(context.getString(R.string.a_month))
            }
        } else {
            //days
            if (days > 2) {
                // The days branch also switches its qualifier: above 2 days it is time_more with a
                // number, and at 1 or 2 days it is time_over a_day.
                result.add(context.getString(R.string.time_more))
                result.add(days.toString())
                result.add(context.getString(R.string.days))
            } else {
                result.add(context.getString(R.string.time_over))
                result.add(context.getString(R.string.a_day))
            }
        }
    } else {
        //less than one day
        val duration = Duration.between(this, now)

        // Only reached for the same date or a future date. A future moment gives a negative
        // duration, which fails both checks below and returns the less-than-a-minute text.
        val hours: Long = duration.toHours()
        // Minutes are what remains after whole hours, so 3 h 20 min gives hours 3 and minutes 20.
        val minutes = duration.minusHours(hours).toMinutes()

        if (hours > 0) {
            //more than an hour -> [more, hour, ago]
            result.add(context.getString(R.string.time_more))
            // 3 h 20 min gives time_more 3 hours ago; the 20 minutes are not shown.
            if (hours > 1) {
                result.add(hours.toString())
                result.add(context.getString(R.string.hours))
            } else {
                result.add(context.getString(R.string.an_hour))
            }
        } else if (minutes > 0) {
            //less than an hour -> [over, minute, ago]
            result.add(context.getString(R.string.time_over))
            if (minutes > 1) {
                result.add(minutes.toString())
                result.add(context.getString(R.string.minutes))
            } else {
                result.add(context.getString(R.string.a_minute))
            }
        } else {
            //less then one minute -> [less, minute, ago]
            return context.getString(R.string.time_less_minute)
        }

    }

    if (result.size > 0) {
        // The ago word always comes last; the parts are joined with single spaces.
        result.add(context.getString(R.string.ago))
        return result.joinToString(" ")
    }
    return context.getString(R.string.time_less_minute)
}

/**
 * Gives the whole days, then the hours left, then the minutes left, between first and second.
 * Units that are zero are left out, and a count of 1 takes the singular word. For 1 day 2 h 5 min
 * that is "1 day 2 hours 5 minutes". Seconds are dropped, so a gap under one minute or a negative
 * gap gives an empty string.
 */
fun Pair<ZonedDateTime?, ZonedDateTime?>.timeDuration(context: Context): String {
    val day = context.getString(R.string.day)
    val days = context.getString(R.string.days)
    val hour = context.getString(R.string.hour)
    val hours = context.getString(R.string.hours)
    val minute = context.getString(R.string.minute)
    val minutes = context.getString(R.string.minutes)

    val duration = Duration.between(first, second)
    val result = mutableListOf<String>()
    //days
    val dayCount = duration.toDays()
    if (dayCount > 0) {
        result.add(dayCount.toString())
        result.add(if (dayCount == 1L) day else days)
    }

    //hours
    val hourCount = duration.minusDays(dayCount).toHours()
    if (hourCount > 0) {
        result.add(hourCount.toString())
        result.add(if (hourCount == 1L) hour else hours)
    }

    //minutes
    val minuteCount = duration.minusDays(dayCount).minusHours(hourCount).toMinutes()
    if (minuteCount > 0) {
        result.add(minuteCount.toString())
        result.add(if (minuteCount == 1L) minute else minutes)
    }

    return result.joinToString(" ")
}
