package com.teldelor.demo.tools.json.serializer

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * A value that does not fit its type is read as null instead of failing the whole document. The
 * value is read whole first, so the reader stays in step for the values after it.
 */
class IgnoreFailureTypeAdapterFactory: TypeAdapterFactory {

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(reader: JsonReader): T? {
                val element = JsonParser.parseReader(reader)
                return try {
                    delegate.fromJsonTree(element)
                } catch (e: JsonParseException) {
                    Log.w(TAG, "skip ${type.type}: ${e.message}")
                    null
                } catch (e: IllegalStateException) {
                    Log.w(TAG, "skip ${type.type}: ${e.message}")
                    null
                } catch (e: NumberFormatException) {
                    Log.w(TAG, "skip ${type.type}: ${e.message}")
                    null
                }
            }
        }
    }

    companion object {
        private val TAG = IgnoreFailureTypeAdapterFactory::class.java.simpleName
    }
}
