package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName as c_2

data class RatingSelectOption(
    @c_2("cond") val isOtherFieldString: String? = null,
    @c_2("cond-placeholder") var otherPlaceholder: String? = null,
    @c_2("cond-required") val isOtherRequired: Boolean = false,
    @c_2("head-placeholder") val placeholderHead: String? = null,
    @c_2("value") var value: String? = null,
    @c_2("name") val text: String? = null,
    @c_2("selected") val defaultSelected: Boolean = false,
) {
    // true when the cond value parses to 1, null when it is missing or does not parse
    val isOtherField: Boolean? by lazy {
        // Only a value of exactly 1 gives true; 0, 2 or any other number gives false, not null.
        isOtherFieldString?.let { it.toIntOrNull() }?.let { it.toInt() == 1 }
    }
}
