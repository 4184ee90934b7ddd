/*
 * Adds reified-type overloads of Gson parsing, where an anonymous TypeToken subclass keeps full
 * generic arguments such as List<Foo> at runtime; fromJsonSafe turns any parse failure into null.
 */
package com.teldelor.libraries.utils.extension

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader

inline fun <reified T> Gson.fromJson(json: String): T? =
    this.fromJson<T>(json, object : TypeToken<T>() {}.type)

inline fun <reified T> Gson.fromJson(reader: JsonReader): T? =
    this.fromJson<T>(reader, object : TypeToken<T>() {}.type)

inline fun <reified T> JsonDeserializationContext.deserialize(jsonElement: JsonElement): T? =
    this.deserialize<T>(jsonElement, object : TypeToken<T>() {}.type)

/**
 * Catches Exception and also OutOfMemoryError, returning null for either, so callers cannot tell a
 * failure from a JSON null.
 */
inline fun <reified T> Gson.fromJsonSafe(json: String): T? {
    return try {
        this.fromJson<T>(json, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
        null
    } catch (e: OutOfMemoryError) {
        null
    }
}
