package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName as c_2

/**
 * timestamp defaults to whole seconds at construction, stored as a string. For example, 12345 ms
 * gives "12".
 */
internal data class AnalyticActionItem(
    @c_2("action")
    val action: AnalyticAction,
    @c_2("fingerprint")
    val fingerprint: String,
    @c_2("object_type")
    val objectType: AnalyticObjectType? = null,
    @c_2("object_id")
    val objectId: String? = null,
    @c_2("additional_id")
    val additionalId: String? = null,
    @c_2("data")
    val data: AnalyticData? = null,
    @c_2("type_additional")
    val typeAdditional: String? = null,
    @c_2("timestamp")
    val timestamp: String = (System.currentTimeMillis() / 1000).toString()
): AnalyticActionSealed() {
    class AnalyticData(
        @c_2("object_types")
        val objectTypes: ObjectTypes? = null,
        @c_2("country")
        val country: String? = null,
        @c_2("ip")
        val ip: String? = null
    ) {
        /**
         * Written by hand because AnalyticData is a plain class, not a data class.
         */
        override fun toString(): String = "(objectTypes=$objectTypes, country=$country, ip=$ip)"
    }
}
