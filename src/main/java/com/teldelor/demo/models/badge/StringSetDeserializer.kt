/*
 * Gson deserializer that lets a string-list field come either as a JSON array or as one delimited
 * string. Both forms end up passed to ArrayString.
 */
package com.teldelor.demo.models.badge

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringSetDeserializer : JsonDeserializer<List<String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<String> = ArrayString(if (json != null && json.isJsonArray) {
        val listType = object : TypeToken<List<String>>() {}.type
        // Element conversion is left to the context, and a null context gives null.
        context?.deserialize<List<String>>(json, listType)
    }
    else {
        // A plain string holds the values separated by ";"
        json?.let {
            // Objects and JSON null give null; "a;b;" splits into "a", "b" and a trailing empty
            // entry.
            if (it.isJsonPrimitive)
                (it.asString)?.split(";")
            else
                null
        }
    })
}
