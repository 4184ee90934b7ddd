package com.teldelor.demo.tools.extension

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Convert json to dataclass
 * @receiver String
 * @return R
 */
inline fun <reified R> String.convertToDataClass(): R {
    // A new Json instance is built on every call. The serializer is resolved for the reified R.
    val json = Json { ignoreUnknownKeys = true }
    return json.decodeFromString(json.serializersModule.serializer<R>(), this)
}
