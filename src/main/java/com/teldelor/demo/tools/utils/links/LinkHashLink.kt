/*
 * Gson wrapper mapping the JSON "link" key to a LinkHashData, null when absent.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

data class LinkHashLink(
    @SerializedName("link")
    val link: LinkHashData? = null
)
