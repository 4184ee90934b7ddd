/*
 * Gson model of recommended ids grouped by kind under keys such as product and session; a list is
 * null, not empty, when its key is absent.
 */
package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecommendationsContainer(

    @SerializedName("product")
    val products: List<Long>? = null,

    @SerializedName("speaker")
    val speakers: List<Long>? = null,

    @SerializedName("exhibitor")
    val exhibitors: List<Long>? = null,

    @SerializedName("session")
    val sessions: List<Long>? = null,

    @SerializedName("news")
    val news: List<Long>? = null,

    @SerializedName("visitor")
    val visitor: List<Long>? = null
)
