package com.teldelor.demo.tools.json.serializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.teldelor.demo.models.CustomInfoField

/**
 * The one Gson the database converters use for the values they store as JSON. Custom info fields
 * are read through CustomFieldSerializer.
 */
object JsonCustomField {
    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(CustomInfoField::class.java, CustomFieldSerializer())
            .create()
    }
}
