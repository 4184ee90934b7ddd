/*
 * Converts ZoneOffset values to and from Gson JSON as a plain integer count of seconds east of
 * UTC. Reading and writing both map absent or unusable values to null rather than throwing.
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
import java.time.ZoneOffset

class ZoneOffsetSerializer: JsonSerializer<ZoneOffset>, JsonDeserializer<ZoneOffset> {

    companion object {
        private val TAG = ZoneOffsetSerializer::class.java.simpleName
    }

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ): ZoneOffset? {
         // Objects, arrays and missing elements give null instead of an error.
         return if(json == null || !json.isJsonPrimitive) {
             null
         } else {
             try {
                 // Non-numeric text fails in asInt, and ofTotalSeconds rejects anything outside
                 // ±64800 seconds; both failures are caught and give null. For example, 3600 gives
                 // +01:00.
                 ZoneOffset.ofTotalSeconds(json.asInt)
             } catch (ex: Exception) {
                 null
             }
         }
    }

    override fun serialize(
        src: ZoneOffset?,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // A null offset is written as JSON null.
        return src?.totalSeconds?.let { JsonPrimitive(it) } ?: JsonNull.INSTANCE
    }

}
