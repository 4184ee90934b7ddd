/*
 * Holds one analytics event in the shape Gson serializes it: an action and fingerprint, then an
 * optional target object, extra id and nested AnalyticData, and a timestamp.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

/**
 * The timestamp defaults to whole epoch seconds as a string, taken when the instance is built, so
 * 1700000000123 ms becomes "1700000000".
 */
internal data class AnalyticActionItem(
    @SerializedName("action")
    val action: AnalyticAction,
    @SerializedName("fingerprint")
    val fingerprint: String,
    @SerializedName("object_type")
    val objectType: AnalyticObjectType? = null,
    @SerializedName("object_id")
    val objectId: String? = null,
    @SerializedName("additional_id")
    val additionalId: String? = null,
    @SerializedName("data")
    val data: AnalyticData? = null,
    @SerializedName("type_additional")
    val typeAdditional: String? = null,
    @SerializedName("timestamp")
    val timestamp: String = (System.currentTimeMillis() / 1000).toString()
): AnalyticActionSealed() {
    class AnalyticData(
        @SerializedName("object_types")
        val objectTypes: ObjectTypes? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("ip")
        val ip: String? = null
    ) {
        /**
         * Gives the nested data a readable form, since a plain class has no generated toString.
         */
        override fun toString(): String = "(objectTypes=$objectTypes, country=$country, ip=$ip)"
    }
}
