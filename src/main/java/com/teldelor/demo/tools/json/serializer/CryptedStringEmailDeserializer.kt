package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The server sends the value as a plain string; it is kept as CryptedString.Email, which the
 * database stores encrypted. A missing or non-string value gives null.
 */
class CryptedStringEmailDeserializer: JsonDeserializer<CryptedString.Email> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CryptedString.Email? =
        json?.takeIf { it.isJsonPrimitive }?.let { CryptedString.Email(it.asString) }
}
