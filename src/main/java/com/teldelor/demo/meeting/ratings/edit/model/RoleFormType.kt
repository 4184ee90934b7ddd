package com.teldelor.demo.meeting.ratings.edit.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Constant names differ from their annotated strings, for example RadioGroup is paired with
 * "radio-group".
 */
enum class RoleFormType {
    @c_2("text")
    Text,

    @c_2("editor")
    Editor,

    @c_2("select")
    Select,

    @c_2("textarea")
    TextArea,

    @c_2("radio-group")
    RadioGroup,

    @c_2("checkbox-group")
    CheckBoxGroup,

    @c_2("checkbox")
    CheckBox,

    @c_2("date")
    Date,

    @c_2("file")
    File,
}
