package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName

/**
 * The model for handling fields received from the API
 */
data class RatingFormHelper(
    @SerializedName("type")
    val type: RoleFormType? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("fid")
    val fid: FieldId? = null,
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("placeholder")
    val hint: String? = null,
    @SerializedName("subtype")
    val subtype: String? = null,
    @SerializedName("system")
    val system: Boolean = false,
    @SerializedName("max-length")
    val maxLength: Int = -1,
    @SerializedName("p")
    val paragraph: String? = null,
    @SerializedName("multiple")
    val multiple: Boolean = false,
    @SerializedName("country")
    val countryType: Boolean = false,
    @SerializedName("options")
    val options: List<RatingSelectOption>? = null,
    @SerializedName("toggle")
    val toggle: Boolean = false,
)
