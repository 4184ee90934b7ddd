/*
 * Pins the read and write rules of BooleanPrimitiveTypeAdapter for the boxed Boolean. Numbers and
 * numeric strings such as 2 or "1" read as true, while 0, 0.5 and "-3" read as false. Words such
 * as "Yes" and "n" are understood, unknown text such as "maybe" gives null, and writing produces 1
 * or 0.
 */
package com.teldelor.libraries.utils

import com.google.gson.GsonBuilder
import com.teldelor.libraries.utils.json.BooleanPrimitiveTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonBooleanAdaptersTest {

    /**
     * javaObjectType is java.lang.Boolean, the same type that read asks Gson for;
     * Boolean::class.java would be the primitive boolean.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanPrimitiveTypeAdapter())
        .create()

    private fun read(json: String): Boolean? = gson.fromJson(json, Boolean::class.javaObjectType)

    @Test
    fun numbersAndWordsReadAsBooleans() {
        assertEquals(true, read("true"))
        assertEquals(true, read("\"1\""))
        assertEquals(false, read("\"0\""))
        assertEquals(false, read("\"-3\""))
        assertEquals(true, read("2"))
        assertEquals(false, read("0.5"))
        assertEquals(true, read("\"Yes\""))
        assertEquals(false, read("\"n\""))
        assertNull(read("\"maybe\""))
    }

    @Test
    fun booleansAreWrittenAsOneOrZero() {
        assertEquals("1", gson.toJson(true, Boolean::class.javaObjectType))
        assertEquals("0", gson.toJson(false, Boolean::class.javaObjectType))
    }
}
