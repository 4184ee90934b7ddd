/*
 * Gson deserializer that turns a JSON object with arbitrary keys into a `CustomInfoArray`,
 * producing one `CustomInfoFull` per key. It picks each entry's type from the shape of its JSON
 * value. Input that is not a JSON object returns null. An entry that throws while being mapped is
 * logged and dropped, so the other keys are still kept.
 */
package com.teldelor.demo.models

import android.util.Log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class CustomInfoFullSerializer: JsonDeserializer<CustomInfoArray> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CustomInfoArray? {
        val obj = json as? JsonObject
        if (obj == null) {
            return null
        }
        return CustomInfoArray(obj.entrySet().mapNotNull {
            try {
                when {
                    // A JSON null becomes a string entry with a null value; `convert` still stores
                    // it as a row, while `convertProduct` skips it.
                    it.value.isJsonNull -> {
                        CustomInfoFull(
                            name = it.key,
                            value = null,
                            type = CustomInfoFieldType.StringFieldType
                        )
                    }
                    // Numbers and booleans are turned into text by `asString`, so 42 becomes "42"
                    // and true becomes "true".
                    it.value.isJsonPrimitive -> {
                        CustomInfoFull(
                            name = it.key,
                            value = it.value.asString,
                            type = CustomInfoFieldType.StringFieldType
                        )
                    }
                    it.value.isJsonArray -> {
                        CustomInfoFull(
                            name = it.key,
                            array = it.value.asJsonArray.map {
                                // Primitive elements keep their text form. Nested objects, arrays
                                // and nulls keep their raw JSON text, so `{"a":1}` is stored as
                                // `{"a":1}` and a null element as "null".
                                if (it.isJsonPrimitive) it.asString else it.toString()
                            },
                            type = CustomInfoFieldType.ArrayFieldType
                        )
                    }
                    // Every nested object is treated as social links and deserialized through the
                    // same context, so the registered mappings for `SocialLinks` apply.
                    it.value.isJsonObject -> {
                        CustomInfoFull(
                            name = it.key,
                            socialLinks = context.deserialize(it.value, SocialLinks::class.java),
                            type = CustomInfoFieldType.SocialLinks
                        )
                    }
                    else -> null
                }
            } catch (e: Exception) {
                Log.e("CustomInfo", "socialLinks", e)
                null
            }
        })
    }

}
