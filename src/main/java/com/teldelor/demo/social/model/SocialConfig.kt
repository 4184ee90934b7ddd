/*
 * Holds the social account settings read from JSON: one value each for Facebook, Twitter and
 * Pinterest, plus up to five YouTube entries, all nullable.
 */
package com.teldelor.demo.social.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

@Keep
data class SocialConfig(
    val facebook: String? = null,
    val twitter: String? = null,
    val pinterest: String? = null,
    val youtube1: String? = null,
    val youtube2: String? = null,
    val youtube3: String? = null,
    val youtube4: String? = null,
    val youtube5: String? = null
) {
    class Deserializer : JsonDeserializer<SocialConfig?> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SocialConfig? {
            // Returns null unless json is a JSON object and a context is present.
            if (json != null && json.isJsonObject && context != null) {
                // A fresh Gson has no adapter registered for SocialConfig, so this call maps
                // fields by name through reflection instead of re-entering this deserializer.
                return Gson().fromJson(json, SocialConfig::class.java)
            }
            return null
        }
    }

    /**
     * Always returns five entries in field order, with nulls kept, so callers must skip empty
     * slots.
     */
    fun getYoutube(): List<String?> {
        return listOf(youtube1, youtube2, youtube3, youtube4, youtube5)
    }
}
