/*
 * Gson model of a category: its id, the JSON name read as title, and optional flag settings.
 */
package com.teldelor.demo.tools.db.pojo

import com.google.gson.annotations.SerializedName

data class CategoryJsonShadow(
    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("name")
    val title: String? = null,

    @SerializedName("options")
    val options: CategoryOptions? = null
)
