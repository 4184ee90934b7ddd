package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName

data class RatingSelectOption(
    @SerializedName("cond") val isOtherFieldString: String? = null,
    @SerializedName("cond-placeholder") var otherPlaceholder: String? = null,
    @SerializedName("cond-required") val isOtherRequired: Boolean = false,
    @SerializedName("head-placeholder") val placeholderHead: String? = null,
    @SerializedName("value") var value: String? = null,
    @SerializedName("name") val text: String? = null,
    @SerializedName("selected") val defaultSelected: Boolean = false,
) {
    // true when the cond value parses to 1, null when it is missing or does not parse
    val isOtherField: Boolean? by lazy {
        // Only a value of exactly 1 gives true; 0, 2 or any other number gives false, not null.
        isOtherFieldString?.let { it.toIntOrNull() }?.let { it == 1 }
    }
}
