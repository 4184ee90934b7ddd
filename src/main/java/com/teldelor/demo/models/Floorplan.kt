/*
 * Gson model for a floorplan id and url; `@Keep` stops code shrinking from removing it.
 */
package com.teldelor.demo.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Floorplan(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("url") val url: String? = null
)
