package com.teldelor.demo.tools.json.serializer

import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The online type comes as a number or a numeric string, 0..4; anything else reads as null.
 */
class SessionOnlineTypeSerializer: JsonDeserializer<SessionOnlineType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SessionOnlineType? {
        if (json == null || !json.isJsonPrimitive) return null
        return json.asString.trim().toIntOrNull()?.let { SessionOnlineType.fromType(it) }
    }
}
