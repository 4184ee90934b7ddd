/*
 * Gson adapter for plain Boolean. It reads JSON booleans, numbers and strings, and writes true and
 * false as 1 and 0. The string branch first tries parseNumberOrNull and then passes anything that
 * is not a number to toBooleanExtended.
 */
package com.teldelor.libraries.utils.json

import com.teldelor.libraries.utils.extension.toBooleanExtended
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import parsing.parseNumberOrNull

class BooleanPrimitiveTypeAdapter: JsonDeserializer<Boolean>, JsonSerializer<Boolean> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Boolean? {
        // A missing element, an array, an object or JSON null all give null instead of an
        // exception.
        if (json == null || !json.isJsonPrimitive) return null

        val primitive = json.asJsonPrimitive
        if (primitive.isBoolean) {
            return primitive.asBoolean
        } else if (primitive.isString) {
            val str = primitive.asString

            str?.apply {
                // A string that parses as a number is true when its toInt() value is above zero,
                // so "2" gives true and "0" gives false. Other text goes to toBooleanExtended.
                return parseNumberOrNull(str)?.let { anyNumber ->
                    anyNumber.toInt() > 0
                } ?: str.toBooleanExtended()
            }
        }
        else if (primitive.isNumber) {
            // asInt drops any fraction, so 0.9 reads as false and 1.5 as true.
            return primitive.asInt > 0
        }
        return null
    }

    /**
     * A null Boolean becomes JSON null, so serialize and deserialize both keep null distinct from
     * false.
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
