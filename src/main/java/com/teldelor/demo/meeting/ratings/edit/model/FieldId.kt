/*
 * Names form fields; Gson maps each JSON value to the constant carrying that serialized name.
 */
package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName

enum class FieldId {
    @SerializedName("email-i")
    Email,

    @SerializedName("name-i")
    FirstName,

    @SerializedName("surname-i")
    SecondName,
}
