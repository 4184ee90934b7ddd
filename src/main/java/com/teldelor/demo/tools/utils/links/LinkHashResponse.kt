/*
 * Top-level Gson response: a numeric code and a data wrapper holding the link.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

class LinkHashResponse(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: LinkHashLink? = null
)
