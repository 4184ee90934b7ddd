package com.teldelor.demo.benefits

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A category that the benefits answer may list beside them.
 */
@Keep
data class BenefitCategory(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("name")
    val name: String? = null,
)
