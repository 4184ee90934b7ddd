package com.teldelor.demo.tools.json.serializer

import com.teldelor.libraries.utils.networking.CryptedString
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * The server sends the value as a plain string; it is kept as CryptedString.Phone, which the
 * database stores encrypted. A missing or non-string value gives null.
 */
class CryptedStringPhoneDeserializer: JsonDeserializer<CryptedString.Phone> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CryptedString.Phone? =
        json?.takeIf { it.isJsonPrimitive }?.let { CryptedString.Phone(it.asString) }
}
