/*
 * Describes a file by name, url, format and size, filled either by Gson or from an untyped map.
 */
package com.teldelor.demo.tools.request.frontapi

import com.google.gson.annotations.SerializedName

data class FileValueDescription (
    @SerializedName(value = "name")
    val name: String? = null,

    @SerializedName(value = "url")
    val url: String? = null,

    @SerializedName(value = "format")
    val format: String? = null,

    @SerializedName(value = "size")
    val size: Long = 0L
){
    /**
     * Missing or wrongly typed entries become null, and size falls back to 0L.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(map:Map<*,*>):this(
            name = map["name"] as? String,
            url = map["url"] as? String,
            format = map["format"] as? String,
            size = map["size"] as? Long ?: 0L
    )
}
