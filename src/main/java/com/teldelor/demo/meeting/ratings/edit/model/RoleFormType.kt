/*
 * Lists the form input kinds. Gson's SerializedName ties each constant to the lowercase, sometimes
 * hyphenated string used in the JSON, so parsing maps those strings to constants.
 */
package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName

enum class RoleFormType {
    @SerializedName("text")
    Text,

    @SerializedName("editor")
    Editor,

    @SerializedName("select")
    Select,

    @SerializedName("textarea")
    TextArea,

    @SerializedName("radio-group")
    RadioGroup,

    @SerializedName("checkbox-group")
    CheckBoxGroup,

    @SerializedName("checkbox")
    CheckBox,

    @SerializedName("date")
    Date,

    @SerializedName("file")
    File,
}
