package com.teldelor.demo.benefits

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Never returns null: a null element, a null context or an element that is not a JSON object all yield an empty
 * BenefitsWrap.
 */
class BenefitsWrapDeserializer: JsonDeserializer<BenefitsWrap> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BenefitsWrap {
        return when {
            json != null && json.isJsonObject && context != null -> {
                // a plain Gson: the context would come back to this deserializer (registered for BenefitsWrap) without end
                Gson().fromJson(json, BenefitsWrap::class.java) ?: BenefitsWrap()
            }
            else -> BenefitsWrap()
        }
    }
}
