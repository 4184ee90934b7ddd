/*
 * Lists the screens where a sponsor banner can appear. Gson writes each one by its lowercase name,
 * so Products becomes "products".
 */
package com.teldelor.demo.tools.analytics

import com.google.gson.annotations.SerializedName

enum class AnalyticSponsorPlace {
    @SerializedName("exhibitor")
    Exhibitor,

    @SerializedName("products")
    Products,

    @SerializedName("speakers")
    Speakers,

    @SerializedName("visitors")
    Visitors,

    @SerializedName("sessions")
    Sessions
}
