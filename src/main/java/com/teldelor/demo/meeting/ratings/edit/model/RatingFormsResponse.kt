package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName

/**
 * The model for receiving data from the API
 */
data class RatingFormsResponse(
    @SerializedName("customForm")
    val customForm: List<RatingFormHelper>? = null,
)
