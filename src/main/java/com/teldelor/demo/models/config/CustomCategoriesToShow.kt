/*
 * A Gson-mapped flag plus an optional list of Long category ids, off and null by default.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class CustomCategoriesToShow(
    @SerializedName("active")
    val isActive: Boolean = false,
    @SerializedName("categories")
    val categories: List<Long>? = null,
)
