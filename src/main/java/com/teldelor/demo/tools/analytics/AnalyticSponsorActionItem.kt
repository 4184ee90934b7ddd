/*
 * Records a sponsor banner interaction for Gson under the shown JSON keys. Defaults mark it as a
 * Sponsor banner. timestamp is epoch milliseconds as a string, taken when the instance is built.
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

data class AnalyticSponsorActionItem(
    @SerializedName("action")
    val action: AnalyticAction,

    @SerializedName("object_id")
    val objectId: String,

    @SerializedName("place")
    val place: AnalyticSponsorPlace,

    @SerializedName("fingerprint")
    val fingerprint: String,

    @SerializedName("object_type")
    val objectType: AnalyticObjectType = AnalyticObjectType.Sponsor,

    @SerializedName("type_additional")
    val additionalType: String = "banner",

    @SerializedName("timestamp")
    val timestamp: String = System.currentTimeMillis().toString()
) : AnalyticActionSealed()
