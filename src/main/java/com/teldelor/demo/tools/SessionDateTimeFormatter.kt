/*
 * Fills an optional set of views with a session's date and time range, shown in a region zone
 * (zoneId) and, on request, in a second local zone (zoneIdLocal). Instances come only from
 * Builder, usually through the companion invoke with a configuring lambda, and are fixed after
 * build. format is the main entry: it checks whether the start instant falls on another date or
 * clock time in the two zones, then fills text through formatDate, formatTime and zoneText and
 * shows or hides each row with setHidden. Any view left null is skipped.
 */
package com.teldelor.demo.tools

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils.FORMAT_NUMERIC_DATE
import android.text.format.DateUtils.FORMAT_SHOW_DATE
import android.text.format.DateUtils.FORMAT_SHOW_TIME
import android.text.format.DateUtils.FORMAT_SHOW_YEAR
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.teldelor.demo.R
import com.teldelor.libraries.utils.extension.setHidden
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Formatter
import java.util.Locale

/**
 * Private, so values come only through Builder.
 */
class SessionDateTimeFormatter private constructor(
    private val zoneId: ZoneId,
    private val zoneIdLocal: ZoneId,
    private val dateTitle: TextView?,
    private val dateWrap: View?,
    private val timeTitle: TextView?,
    private val timeWrap: View?,
    private val timeLocalTitle: TextView?,
    private val timeLocalWrap: View?,
    private val alertDateWrapView: View?,
    private val alertDateTitle: TextView?,
    @param:StringRes @field:StringRes private val zoneTextPattern: Int,
    @param:StringRes @field:StringRes private val zoneLocalTextPattern: Int,
    private val useOffset: Boolean,
    private val separator: String

) {
    private constructor(builder: Builder) : this(
        builder.zoneId,
        builder.zoneIdLocal,
        builder.dateTitle,
        builder.dateWrap,
        builder.timeTitle,
        builder.timeWrap,
        builder.timeLocalTitle,
        builder.timeLocalWrap,
        builder.alertDateWrapView,
        builder.alertDateTitle,
        builder.zoneTextPattern,
        builder.zoneLocalTextPattern,
        builder.useOffset,
        builder.separator
    )

    /**
     * Short localized date and time; withZone converts any instant into zoneId before printing.
     */
    private fun dateFormatter(zoneId: ZoneId): DateTimeFormatter {
        return DateTimeFormatter
            .ofLocalizedDateTime(FormatStyle.SHORT, FormatStyle.SHORT)
            .withZone(zoneId)
    }

    private fun longDateFormatter(zoneId: ZoneId): DateTimeFormatter {
        return DateTimeFormatter
            .ofLocalizedDate(FormatStyle.LONG)
            .withZone(zoneId)
    }

    private fun timeFormatter(zoneId: ZoneId): DateTimeFormatter {
        return DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)
            .withZone(zoneId)
    }

    /**
     * Start and end are cut to midnight in zoneId; on the same calendar day only times are printed
     * ("10:00 - 12:00"), otherwise both sides carry the date.
     */
    private fun timeRangeFormat(
        dayTime: ZonedDateTime,
        endTime: ZonedDateTime,
        dateFormat: DateTimeFormatter,
        timeFormat: DateTimeFormatter,
        zoneId: ZoneId
    ): String {
        val zonedStartDate = dayTime.withZoneSameInstant(zoneId).truncatedTo(ChronoUnit.DAYS)
        val zonedEndDate = endTime.withZoneSameInstant(zoneId).truncatedTo(ChronoUnit.DAYS)

        val format = if (zonedStartDate == zonedEndDate) timeFormat else dateFormat

        return format.format(dayTime) + " - " + format.format(endTime)
    }

    /**
     * The resource text is a String.format template: with useOffset it receives the offset pattern
     * and the result becomes a DateTimeFormatter pattern; otherwise it receives the zone id such
     * as "Europe/Paris".
     */
    private fun zoneText(
        context: Context?,
        @StringRes patternRes: Int = R.string.zone_pattern_local,
        zoneId: ZoneId = ZoneId.systemDefault(),
        offsetPattern: String = "ZZZZZ"
    ): String? {
        var result: String? = null
        // Any failure (missing resource, invalid pattern) is swallowed and null comes back, so
        // callers simply leave out the zone label.
        try {
            context?.getString(patternRes)?.let { text ->
                result = if (useOffset) {
                    val pattern = String.format(text, offsetPattern)
                    val formatter = DateTimeFormatter.ofPattern(pattern);
                    // "ZZZZZ" prints the offset as "+02:00", or "Z" for zero; the offset used is
                    // the one in force at the current moment.
                    formatter.format(zoneId.rules.getOffset(LocalDateTime.now()))
                } else {
                    String.format(text, zoneId.id)
                }
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * A null start or end leaves the date and time text unset and hides their wraps.
     */
    fun format(startDate: ZonedDateTime?, endDate: ZonedDateTime?, showLocalTime: Boolean) {
        val regionStartTime = startDate?.withZoneSameInstant(zoneId)
        val localStartTime = startDate?.withZoneSameInstant(zoneIdLocal)
        val regionDate = regionStartTime?.toLocalDate()
        val localDate = localStartTime?.toLocalDate()
        val regionTime = regionStartTime?.toLocalTime()
        val localTime = localStartTime?.toLocalTime()
        // Compares the calendar date of one instant in both zones, e.g. 23:30 UTC is 01:30 the
        // next day at UTC+2, so this is true; with a null startDate both sides are null and it is
        // false.
        val hasDifferentDate = !(regionDate == localDate)
        // A different date always counts as a different time as well.
        val hasDifferentTime = hasDifferentDate || !(regionTime == localTime)

        // The main date row is always in the region zone, the default of formatDate.
        val dateText = formatDate(dateTitle?.context, startDate, endDate)
        dateTitle?.text = dateText
        dateWrap?.setHidden(dateText.isNullOrEmpty())

        var time = formatTime(timeTitle?.context, startDate, endDate)
        if (!time.isNullOrEmpty()) {
            val list = mutableListOf(time)
            // The zone label is added to the region time only when a distinct local row will
            // follow, so the two rows can be told apart.
            if (hasDifferentTime && showLocalTime && (timeLocalTitle != null)) {
                zoneText(timeTitle?.context, zoneTextPattern, zoneId)?.let {
                    list.add(it)
                }
            }
            timeTitle?.text = list.joinToString(separator)
        }
        // When hidden, timeTitle keeps whatever text it had before.
        timeWrap?.setHidden(time.isNullOrEmpty())

        if (showLocalTime) {
            if (!hasDifferentTime) {
                timeLocalWrap?.setHidden(true)
            } else {
                // Null when there is no timeLocalTitle, which hides the local wrap below.
                time = timeLocalTitle?.let { formatTime(it.context, startDate, endDate, zoneIdLocal) }
                if (timeLocalTitle != null && !time.isNullOrEmpty()) {
                    val list = mutableListOf(time)
                    zoneText(timeLocalTitle.context, zoneLocalTextPattern, zoneIdLocal)?.let {
                        list.add(it)
                    }
                    timeLocalTitle.text = list.joinToString(separator)
                }
                timeLocalWrap?.setHidden(time.isNullOrEmpty())
            }
            // The alert row appears only when the local date differs, and shows the range as dated
            // in the local zone.
            alertDateWrapView?.setHidden(!hasDifferentDate)
            if (hasDifferentDate) {
                alertDateTitle?.text = formatDate(alertDateTitle?.context, startDate, endDate, zoneIdLocal)
            }
        } else {
            // Without showLocalTime, both local-zone rows are hidden whatever the zones are.
            timeLocalWrap?.setHidden(true)
            alertDateWrapView?.setHidden(true)
        }
    }

    /**
     * Returns null unless context, start and end are all present; a null zoneId makes DateUtils
     * use the device zone, and a range within one day prints its date once.
     */
    fun formatDate(
        context: Context?,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?,
        zoneId: ZoneId? = this.zoneId,
        useYear: Boolean = true
    ): String? {
        var result: String? = null
        if ((context != null) && (startDate != null) && (endDate != null)) {
            var dateFlags = 0 or FORMAT_SHOW_DATE
            if (useYear) {
                dateFlags = dateFlags or FORMAT_SHOW_YEAR
            }
            // A new Formatter each call, because formatDateRange appends to the Formatter it is
            // given and would otherwise collect earlier results.
            result = android.text.format.DateUtils.formatDateRange(
                context,
                Formatter(StringBuilder(50), Locale.getDefault()),
                startDate.toInstant().toEpochMilli(),
                endDate.toInstant().toEpochMilli(),
                dateFlags,
                zoneId?.id
            ).toString()
        }
        return result
    }

    /**
     * Context only gates the null check; the fixed "dd MMMM yyyy" pattern is printed in the
     * device's default zone and ignores zoneId.
     */
    fun formatDateForUi(
        context: Context?,
        startDate: ZonedDateTime?
    ): String? {
        var result: String? = null
        if ((context != null) && (startDate != null)) {
            result = DateFormat.format("dd MMMM yyyy", startDate.toInstant().toEpochMilli()).toString()
        }
        return result
    }

    /**
     * FORMAT_SHOW_TIME is always set and timeFlags can only add flags; DateUtils adds a numeric
     * date only when the range spans days.
     */
    fun formatTime(
        context: Context?,
        startDate: ZonedDateTime?,
        endDate: ZonedDateTime?,
        zoneId: ZoneId? = this.zoneId,
        timeFlags: Int = 0
    ): String? {
        var result: String? = null
        if ((context != null) && (startDate != null) && (endDate != null)) {
            result = android.text.format.DateUtils.formatDateRange(
                context,
                Formatter(StringBuilder(50), Locale.getDefault()),
                startDate.toInstant().toEpochMilli(),
                endDate.toInstant().toEpochMilli(),
                timeFlags or FORMAT_SHOW_TIME or FORMAT_NUMERIC_DATE,
                zoneId?.id
            ).toString()
        }
        return result
    }

    class Builder {
        /**
         * With both zones at the system default, times never differ, so local-time rows stay
         * hidden unless a zone is set.
         */
        var zoneId: ZoneId = ZoneId.systemDefault()
        var zoneIdLocal: ZoneId = ZoneId.systemDefault()
        var dateTitle: TextView? = null
        var dateWrap: View? = null
        var timeTitle: TextView? = null
        var timeWrap: View? = null
        var timeLocalTitle: TextView? = null
        var timeLocalWrap: View? = null
        var alertDateWrapView: View? = null
        var alertDateTitle: TextView? = null
        @StringRes
        var zoneTextPattern: Int = R.string.zone_pattern
        @StringRes
        var zoneLocalTextPattern: Int = R.string.zone_pattern_local
        var useOffset: Boolean = true
        var separator: String = " "
        fun build(): SessionDateTimeFormatter = SessionDateTimeFormatter(this)
    }

    companion object {
        /**
         * Lets callers write SessionDateTimeFormatter { zoneId = ...; timeTitle = ... } and get a
         * built instance.
         */
        operator fun invoke(block: Builder.() -> Unit): SessionDateTimeFormatter =
            Builder().apply(block).build()
    }
}
