/*
 * One selected filter entry, mapping JSON "id" to value and "type" to filter. filterType converts
 * that pair through QueryFilter.from once, on first access.
 */
package com.teldelor.demo.tools.utils.links

import com.google.gson.annotations.SerializedName

class LinkHashVar(
    @SerializedName("id")
    val value: String? = null,
    @SerializedName("type")
    val filter: String? = null,
    @SerializedName("label")
    val label: String? = null
) {
    val filterType: QueryFilter? by lazy {
        return@lazy QueryFilter.from(filter, value)
    }
}
