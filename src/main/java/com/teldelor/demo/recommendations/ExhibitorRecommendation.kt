package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

@Keep
data class ExhibitorRecommendation(

    @c_2("id")
    val id: Long = 0L,

    @c_2("perc")
    val percent: Int = 0
)
