/*
 * Carries four Gson-mapped visibility flags for participant filter categories, each true by
 * default.
 */
package com.teldelor.demo.models.config

import com.google.gson.annotations.SerializedName

data class ParticipantFilterCategoriesVisibility(
    @SerializedName("participant") val participant: Boolean = true,
    @SerializedName("interest") val interest: Boolean = true,
    @SerializedName("activity") val activity: Boolean = true,
    @SerializedName("country") val country: Boolean = true,
)
