package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.models.CustomInfoField
import com.teldelor.demo.models.SocialLinks
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A primitive gives a string field, an array a list of strings, an object the social links; null
 * gives null.
 */
class CustomFieldSerializer: JsonDeserializer<CustomInfoField> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CustomInfoField? = when {
        json == null || json.isJsonNull -> null
        json.isJsonPrimitive -> CustomInfoField.StringField(json.asString)
        json.isJsonArray -> CustomInfoField.ArrayField(json.asJsonArray.map {
            if (it.isJsonPrimitive) it.asString else it.toString()
        })
        json.isJsonObject -> context?.deserialize<SocialLinks>(json, SocialLinks::class.java)
            ?.let { CustomInfoField.SocialField(it) }
        else -> null
    }
}
