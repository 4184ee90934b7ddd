/*
 * Gson model naming the header and text fonts, each possibly null.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ConfigFonts(
    @SerializedName("header")
    val header: String? = null,
    @SerializedName("text")
    val text: String? = null
)
