package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Used as RatingFormHelper.fid; the annotation strings differ from the constant names.
 */
enum class FieldId {
    @c_2("email-i")
    Email,

    @c_2("name-i")
    FirstName,

    @c_2("surname-i")
    SecondName,
}
