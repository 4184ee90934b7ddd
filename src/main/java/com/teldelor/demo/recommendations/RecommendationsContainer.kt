package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each list defaults to null rather than empty, so callers must handle both.
 */
@Keep
data class RecommendationsContainer(

    @c_2("product")
    val products: List<Long>? = null,

    @c_2("speaker")
    val speakers: List<Long>? = null,

    @c_2("exhibitor")
    val exhibitors: List<Long>? = null,

    @c_2("session")
    val sessions: List<Long>? = null,

    @c_2("news")
    val news: List<Long>? = null,

    @c_2("visitor")
    val visitor: List<Long>? = null
)
