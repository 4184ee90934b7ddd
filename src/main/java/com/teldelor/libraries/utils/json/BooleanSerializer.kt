/*
 * Gson serializer and deserializer for Boolean that accepts booleans, numbers and strings and
 * always writes 1 or 0. The string branch uses parseNumberOrNull first and then toBooleanExtended.
 * Its result matches BooleanPrimitiveTypeAdapter for the same input.
 */
package com.teldelor.libraries.utils.json

import com.teldelor.libraries.utils.extension.toBooleanExtended
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import parsing.parseNumberOrNull

class BooleanSerializer : JsonDeserializer<Boolean>, JsonSerializer<Boolean> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        // Only primitives are handled. Null, arrays, objects and JSON null yield null.
        if (json == null || !json.isJsonPrimitive) return null

        val primitive = json.asJsonPrimitive
        if (primitive.isBoolean) {
            return primitive.asBoolean
        } else if (primitive.isString) {
            val str = primitive.asString

            str?.apply {
                // When the string parses as a number, its toInt() value decides: "5" gives true
                // and "-1" gives false. Otherwise the text is decided by toBooleanExtended.
                return parseNumberOrNull(str)?.let { anyNumber ->
                    anyNumber.toInt() > 0
                } ?: str.toBooleanExtended()
            }
        }
        else if (primitive.isNumber) {
            // The number is cut to an Int before it is compared with zero, so 0.7 reads as false.
            return primitive.asInt > 0
        }
        return null
    }

    /**
     * Output is numeric (1 or 0) rather than a JSON boolean, and null is written as JSON null.
     */
    override fun serialize(src: Boolean?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src != null) {
            JsonPrimitive(
                    if (src) 1 else 0
            )
        }
        else
            JsonNull.INSTANCE
    }
}
