package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The model for handling fields received from the API
 */
data class RatingFormHelper(
    @c_2("type")
    val type: RoleFormType? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("fid")
    val fid: FieldId? = null,
    @c_2("required")
    val required: Boolean = false,
    @c_2("label")
    val label: String? = null,
    @c_2("placeholder")
    val hint: String? = null,
    @c_2("subtype")
    val subtype: String? = null,
    @c_2("system")
    val system: Boolean = false,
    @c_2("max-length")
    val maxLength: Int = -1,
    @c_2("p")
    val paragraph: String? = null,
    @c_2("multiple")
    val multiple: Boolean = false,
    @c_2("country")
    val countryType: Boolean = false,
    @c_2("options")
    val options: List<RatingSelectOption>? = null,
    @c_2("toggle")
    val toggle: Boolean = false,
)
