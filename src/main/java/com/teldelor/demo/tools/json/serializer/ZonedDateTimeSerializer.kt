/*
 * Converts ZonedDateTime to and from Gson JSON as an epoch timestamp. Writing emits epoch
 * milliseconds. Reading accepts a number or a numeric string and picks the unit from its size, so
 * values in microseconds, milliseconds or seconds all parse. Parse failures are reported to
 * Crashlytics and give null instead of throwing.
 */
package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.extension.secondsToZonedDateTime
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.log10

class ZonedDateTimeSerializer: JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZonedDateTime? {
        return json?.let {
            try {
                val value = when {
                    !json.isJsonPrimitive -> null
                    // Strings go through toLong, so "1700000000" parses while non-numeric text
                    // throws and is caught below; booleans give null.
                    !json.asJsonPrimitive.isNumber ->
                        if(json.asJsonPrimitive.isString) {
                            json.asString.toLong()
                        } else {
                            null
                        }
                    else -> json.asLong
                }
                if(value == null)
                    null
                else {
                    // Decimal magnitude decides between microseconds, milliseconds and seconds
                    val magnitude = log10(value.toDouble())
                    // A magnitude of 13 or more means 14 or more digits and is read as
                    // microseconds; 11 to 13 digits is read as milliseconds, and fewer as seconds.
                    // Zero gives -Infinity and negatives give NaN, so both fall through to
                    // seconds.
                    when {
                        magnitude >= 13.0 -> {
                            val seconds = TimeUnit.MICROSECONDS.toSeconds(value)
                            // The nanosecond argument keeps the sub-second part: 1700000000123456
                            // µs becomes 1700000000 s plus 123456000 ns.
                            Instant.ofEpochSecond(
                                seconds,
                                TimeUnit.MICROSECONDS.toNanos(value) - TimeUnit.SECONDS.toNanos(seconds)
                            ).atZone(ZoneOffset.UTC)
                        }
                        // Microsecond and millisecond results are placed in UTC, while second
                        // values use the device's default zone.
                        magnitude >= 10.0 -> Instant.ofEpochMilli(value).atZone(ZoneOffset.UTC)
                        else -> secondsToZonedDateTime(value, ZoneId.systemDefault())
                    }
                }
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                null
            }
        }
    }

    /**
     * Writing drops the zone and any precision below a millisecond, and a null date is written as
     * JSON null.
     */
    override fun serialize(
        src: ZonedDateTime?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.toInstant()?.toEpochMilli()?.let { JsonPrimitive(it) }?:JsonNull.INSTANCE

}
