/*
 * Holds one option of a profile field as read from JSON by Gson, with each property mapped to its
 * JSON key. It can also cross Android components as a Parcelable that writes and reads its six
 * strings in one fixed order.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileFieldOption(
    @SerializedName("value") val value: String? = null,
    @SerializedName("cond") val cond: String? = null,
    @SerializedName("cond-required") val condRequired: String? = null,
    @SerializedName("cond-placeholder") val condPlaceholder: String? = null,
    @SerializedName("head-placeholder") val headPlaceholder: String? = null,
    @SerializedName("name") val name: String? = null
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; reordering either side swaps
     * values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(cond)
        parcel.writeString(condRequired)
        parcel.writeString(condPlaceholder)
        parcel.writeString(headPlaceholder)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // A null prints as text, so value "a" with no name gives "a|null".
        return "$value|$name"
    }

    companion object CREATOR : Parcelable.Creator<ProfileFieldOption> {
        override fun createFromParcel(parcel: Parcel) = ProfileFieldOption(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<ProfileFieldOption?>(size)
    }

}
