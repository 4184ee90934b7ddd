package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The server sends the value as a plain string; it is kept as CryptedString.Fax, which the
 * database stores encrypted. A missing or non-string value gives null.
 */
class CryptedStringFaxDeserializer: JsonDeserializer<CryptedString.Fax> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CryptedString.Fax? =
        json?.takeIf { it.isJsonPrimitive }?.let { CryptedString.Fax(it.asString) }
}
