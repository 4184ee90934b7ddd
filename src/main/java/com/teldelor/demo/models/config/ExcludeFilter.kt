/*
 * One exclude condition: a question and answer, with an optional section; any of the three may be
 * null.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ExcludeFilter(
    @SerializedName("question") val question: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("section") val section: String? = null
)
