/*
 * Holds a category's id and type as nullable strings mapped by Gson.
 */
package com.teldelor.demo.tools.json.model

import com.google.gson.annotations.SerializedName

data class BMCategory(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)
