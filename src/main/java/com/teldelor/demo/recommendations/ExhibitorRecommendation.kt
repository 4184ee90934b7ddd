package com.teldelor.demo.recommendations

import androidx.annotation.Keep
import ec.c_2

@Keep
data class ExhibitorRecommendation(

    @c_2("id")
    val id: Long = 0L,

    @c_2("perc")
    val percent: Int = 0
)
