/*
 * Converts ZoneId both ways in one class, so a single instance can handle reading and writing.
 */
package com.teldelor.demo.tools.json.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.ZoneId

/**
 * A time zone travels as its id, e.g. "Europe/Berlin"; an unknown id or a non-string reads as null.
 */
class ZoneIdSerializer: JsonSerializer<ZoneId>, JsonDeserializer<ZoneId> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZoneId? {
        return if (json == null || !json.isJsonPrimitive) {
            null
        } else {
            try {
                // ZoneId.of also accepts offsets such as "+02:00" or "Z". A malformed or unknown
                // id throws DateTimeException, which the catch turns into null.
                ZoneId.of(json.asString)
            } catch (ex: Exception) {
                null
            }
        }
    }

    /**
     * A null zone gives JsonNull. Otherwise the id written here is the same string that
     * deserialize passes to ZoneId.of, so a zone survives a round trip.
     */
    override fun serialize(
        src: ZoneId?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement = src?.id?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
}
