/*
 * Gson model pairing an id with a percent from key perc; absent keys become zero.
 */
package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExhibitorRecommendation(

    @SerializedName("id")
    val id: Long = 0L,

    @SerializedName("perc")
    val percent: Int = 0
)
