/*
 * Parses a JSON stream incrementally, decoding it as UTF-8 and walking it with a Gson JsonReader,
 * passing each top-level key to a handler from a map that subclasses supply. readCreate,
 * readUpdate and readDelete are ready-made handlers that recurse into readObjects with the
 * created, updated or deleted helper map. Unknown keys and null values are skipped. An error entry
 * reading "Invalid token" aborts the whole read with UnauthorizedException. The protected gson
 * instance carries the custom type adapters for subclasses to deserialize individual entries.
 */
package com.teldelor.demo.tools.json

import android.util.Log
import android.util.MalformedJsonException
import com.teldelor.demo.models.CustomInfoArray
import com.teldelor.demo.models.CustomInfoFullSerializer
import com.teldelor.demo.tools.db.entity.SessionVisibleItem
import com.teldelor.demo.tools.db.entity.helpers.SessionOnlineType
import com.teldelor.demo.tools.extension.extendedLog
import com.teldelor.demo.tools.json.serializer.CryptedStringEmailDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringFaxDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringPhoneDeserializer
import com.teldelor.demo.tools.json.serializer.CryptedStringWebDeserializer
import com.teldelor.demo.tools.json.serializer.IgnoreFailureTypeAdapterFactory
import com.teldelor.demo.tools.json.serializer.SessionOnlineTypeSerializer
import com.teldelor.demo.tools.json.serializer.SessionVisibleFieldSerializer
import com.teldelor.demo.tools.json.serializer.ZoneIdSerializer
import com.teldelor.demo.tools.json.serializer.ZoneOffsetSerializer
import com.teldelor.demo.tools.json.serializer.ZonedDateTimeSerializer
import com.teldelor.libraries.utils.json.BooleanSerializer
import com.teldelor.libraries.utils.networking.CryptedString
import com.teldelor.libraries.utils.networking.UnauthorizedException
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime

abstract class JsonHandler {
    /**
     * The runtime subclass name, so log lines show which handler produced them.
     */
    private val tagClass = javaClass.simpleName
    /**
     * The builder writes nulls when serializing and is lenient. The adapters cover the encrypted
     * phone, fax, email and web strings, custom info arrays, primitive booleans, time zone types
     * and the session types, plus a factory.
     */
    protected val gson: Gson = GsonBuilder()
        .serializeNulls()
        .setLenient()
        .registerTypeAdapter(CryptedString.Phone::class.java, CryptedStringPhoneDeserializer())
        .registerTypeAdapter(CryptedString.Fax::class.java, CryptedStringFaxDeserializer())
        .registerTypeAdapter(CryptedString.Email::class.java, CryptedStringEmailDeserializer())
        .registerTypeAdapter(CryptedString.Web::class.java, CryptedStringWebDeserializer())
        .registerTypeAdapter(CustomInfoArray::class.java, CustomInfoFullSerializer())
        .registerTypeAdapter(java.lang.Boolean.TYPE, BooleanSerializer())
        .registerTypeAdapter(ZoneOffset::class.java, ZoneOffsetSerializer())
        .registerTypeAdapter(ZoneId::class.java, ZoneIdSerializer())
        .registerTypeAdapter(ZonedDateTime::class.java, ZonedDateTimeSerializer())
        .registerTypeAdapter(SessionOnlineType::class.java, SessionOnlineTypeSerializer())
        .registerTypeAdapter(SessionVisibleItem::class.java, SessionVisibleFieldSerializer())
        .registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory())
        .create()
    /**
     * Replaced on each readJsonStream call and a no-op until then.
     */
    var progressListener: (Int) -> Unit = {}
    /**
     * Assigned in read before parsing starts, so reading it before the first readJsonStream throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var bufferedReader: JsonBufferedReader
    protected val readCreate: (reader: JsonReader) -> Unit
    protected val readUpdate: (reader: JsonReader) -> Unit
    protected val readDelete: (reader: JsonReader) -> Unit

    abstract val jsonMapTopLevel: Map<String, (reader: JsonReader) -> Unit>
    abstract val jsonMapHelperCreated: Map<String, (reader: JsonReader) -> Unit>
    abstract val jsonMapHelperUpdated: Map<String, (reader: JsonReader) -> Unit>
    abstract val jsonMapHelperDeleted: Map<String, (reader: JsonReader) -> Unit>

    /**
     * These lambdas read the abstract helper maps only when invoked, not during this block.
     * Subclass maps initialized after the superclass constructor are therefore already set when
     * parsing calls them. Subclass map initializers can in turn reference these lambdas, which are
     * assigned here first.
     */
    init {
        // An object is dispatched by key; any other value is skipped.
        readCreate = { reader ->
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                readObjects(jsonMapHelperCreated, reader)
            } else {
                reader.skipValue()
            }
        }
        readUpdate = { reader ->
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                readObjects(jsonMapHelperUpdated, reader)
            } else {
                reader.skipValue()
            }
        }
        readDelete = { reader ->
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                readObjects(jsonMapHelperDeleted, reader)
            } else {
                reader.skipValue()
            }
        }
    }


    @Throws(UnauthorizedException::class, IOException::class)
    private fun read(reader: InputStreamReader) {
        // A fresh buffered reader for each call, shared with subclasses through the bufferedReader
        // property.
        bufferedReader = JsonBufferedReader(reader)
        val jsonReader = JsonReader(bufferedReader)
        readObjects(jsonMapTopLevel, jsonReader)
    }

    /**
     * Consumes exactly one JSON object, so it serves both for the top level and as a nested
     * handler. Each handler in jsonMap must consume the whole value for its key before the loop
     * reads the next name.
     */
    @Throws(IOException::class, UnauthorizedException::class, OutOfMemoryError::class)
    private fun readObjects(jsonMap: Map<String, (reader: JsonReader) -> Unit>, reader: JsonReader) {
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                var name: String? = null
                try {
                    name = reader.nextName()
                    val next = reader.peek()
                    // A null value is never passed to a handler; for {"created": null} the null is
                    // skipped.
                    val skip = next == JsonToken.NULL
                    // An error entry is handled before the map lookup, whatever the map contains.
                    // Any message other than Invalid token is only logged, and reading continues
                    // with the next key.
                    if ("error" == name) {
                        val error = reader.nextString()
                        Log.e(tagClass, "error: $error")
                        if ("Invalid token" == error) {
                            // Only IllegalStateException is caught in the loop, so this propagates
                            // through nested readObjects calls and out of readJsonStream.
                            throw UnauthorizedException(error)
                        }
                        continue
                    }

                    Log.v(tagClass, "start $name")

                    // A key absent from the map yields null here, so its value is skipped like a
                    // null value.
                    val obj = jsonMap.get(name)
                    //block skip bad obj
                    if (obj != null && !skip) {
                        obj(reader)
                    } else {
                        reader.skipValue()
                    }

                    Log.v(tagClass, "finish $name")
                } catch (e: IllegalStateException) {
                    // A token mismatch inside one entry, such as asking for a string where the
                    // JSON holds an object, is logged and followed by skipValue, so the loop goes
                    // on with the remaining keys.
                    e.extendedLog(tagClass, "name: $name")
                    reader.skipValue()
                }

            }
            reader.endObject()
        } catch (e: MalformedJsonException) {
            //ignore json error
            e.extendedLog(tagClass)
        }
    }

    companion object {
        const val TAG = "JsonHandler"
        /**
         * Key names for the synchronisation timestamp and for the deleted, created and updated
         * sections.
         */
        const val JSON_TIME_STAMP = "synchronisation_time_stamp"
        const val JSON_DELETED = "deleted"
        const val JSON_CREATED = "created"
        const val JSON_UPDATED = "updated"
    }


    /**
     * The listener replaces progressListener before parsing begins, and the document must start
     * with an object that is parsed through jsonMapTopLevel. The stream is not closed here.
     */
    @Throws(IOException::class, UnauthorizedException::class, OutOfMemoryError::class)
    open fun readJsonStream(stream: InputStream, listener: (Int) -> Unit) {
        val reader = InputStreamReader(stream, "UTF-8")
        progressListener = listener
        read(reader)
    }

}
