/*
 * Gson adapter that turns BooleanInt into 1 or 0 and reads one back from a JSON boolean, a number,
 * or a numeric or textual string. The type of the primitive picks the branch. A null result lets
 * Gson leave the field null.
 */
package com.teldelor.libraries.utils.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BooleanIntSerializer: JsonSerializer<BooleanInt>, JsonDeserializer<BooleanInt> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BooleanInt? {
        // JSON null gives a null BooleanInt rather than an instance holding false.
        if (json.isJsonNull) return null
        if (json.isJsonPrimitive) {
            val primitive = json.asJsonPrimitive
            if (primitive.isBoolean) {
                return BooleanInt(primitive.asBoolean)
            } else if (primitive.isString) {
                var str = primitive.asString
                if(str != null) {
                    return try {
                        // A numeric string is true only when it is positive, so "1" gives true
                        // while "0" and "-3" give false.
                        BooleanInt(str.toInt() > 0)
                    } catch (e: NumberFormatException) {
                        // Non-numeric text falls back to Kotlin's toBoolean, which is true only
                        // for "true" in any case, so "yes" and "" both give false.
                        BooleanInt(str.toBoolean())
                    }
                } else {
                    return BooleanInt(false)
                }
            } else if (primitive.isNumber) {
                // asInt truncates a fraction before the comparison, so 0.5 becomes 0 and reads as
                // false.
                return BooleanInt(json.asInt > 0)
            }
        }
        // Arrays and objects reach here and give null instead of throwing.
        return null
    }

    override fun serialize(src: BooleanInt?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src != null) {
            // Writing a number rather than a JSON boolean keeps the output in the 1 or 0 form that
            // the deserializer also reads.
            JsonPrimitive(if (src.value) 1 else 0)
        }
        else
            JsonNull.INSTANCE
    }
}
