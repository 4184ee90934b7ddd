/*
 * Room type converters that turn stored epoch numbers into ZonedDateTime and back, and turn
 * ScanError values into their ordinals and back.
 */
package com.teldelor.demo.tools.scanstore.db

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.TypeConverter
import com.teldelor.demo.tools.scanstore.ScanError
import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.log10

class Converters {
    @RequiresApi(Build.VERSION_CODES.O)
    @TypeConverter
    fun fromTimestamp(value: Long?): ZonedDateTime? {
        value ?: return null

        // The unit is guessed from the number of digits. 13 or more digits are read as
        // microseconds, 10 to 12 as milliseconds, and fewer as seconds. For example,
        // 1_700_000_000_000 gives log10 ≈ 12.2 and is read as milliseconds. Zero gives -Infinity
        // and a negative value gives NaN, so both fall through to the seconds branch.
        return if (log10(value.toDouble()) >= 13) {
            val seconds = TimeUnit.MICROSECONDS.toSeconds(value)
            // This is the sub-second remainder in nanoseconds, so the microsecond value is split
            // exactly into seconds plus nanos.
            val nanos = TimeUnit.MICROSECONDS.toNanos(value) - TimeUnit.SECONDS.toNanos(seconds)
            val instant = Instant.ofEpochSecond(seconds, nanos)
            ZonedDateTime.ofInstant(instant, ZoneOffset.UTC)
        } else if (log10(value.toDouble()) >= 10) {
            val instant = Instant.ofEpochMilli(value)
            ZonedDateTime.ofInstant(instant, ZoneOffset.UTC)
        } else {
            value.secondsToZonedDateTime(ZoneId.systemDefault())
        }
    }

    @TypeConverter
    fun dateToTimestamp(time: ZonedDateTime?): Long? {
        // Only whole epoch seconds are written, so the zone and any fraction of a second are lost.
        // Reading the value back takes the seconds branch and uses the system default zone.
        return time?.toInstant()?.epochSecond
    }

    /**
     * An ordinal with no matching ScanError falls back to Success instead of throwing.
     */
    @TypeConverter
    fun fromScanError(value: Int) =
        ScanError.values().getOrElse(value) { ScanError.Success }

    @TypeConverter
    fun toScanError(value: ScanError) = value.ordinal
}
