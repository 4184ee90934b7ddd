/*
 * Lists the kinds of profile field, mapping each JSON string to a constant for Gson, and parcels a
 * constant as its name.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class ProfileFieldType : Parcelable {
    @SerializedName("checkbox-group")
    CheckboxGroup,
    @SerializedName("checkbox")
    Checkbox,
    @SerializedName("select")
    Select,
    @SerializedName("radio-group")
    RadioGroup,
    @SerializedName("text")
    Text,
    @SerializedName("date")
    Date,
    @SerializedName("textarea")
    TextArea;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the Kotlin constant name, such as "TextArea", not the JSON key "textarea".
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileFieldType> {
        /**
         * A null string throws here, and a name with no matching constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileFieldType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ProfileFieldType?>(size)
    }
}
