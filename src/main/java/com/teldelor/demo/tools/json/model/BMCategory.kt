package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to null, so the class can be built without arguments.
 */
data class BMCategory(
    @c_2("id")
    val id: String? = null,
    @c_2("type")
    val type: String? = null
)
