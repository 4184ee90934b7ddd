package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The model for receiving data from the API
 */
data class RatingFormsResponse(
    @c_2("customForm")
    val customForm: List<RatingFormHelper>? = null,
)
