/*
 * Describes a file with name, url, format and size, the same keys as FileValueDescription but
 * without its map constructor.
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

class SendFileDescription (
    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "url")
    val url: String? = null,

    @SerializedName(value = "format")
    val format: String? = null,

    @SerializedName(value = "size")
    val size: Long = 0L
)
