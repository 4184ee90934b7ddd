/*
 * Font weight from JSON, either "bold" or empty for Undefined. Its parcel form is the constant
 * name, which valueOf turns back into the constant.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FontWeight : Parcelable {
    @SerializedName("bold")
    Bold,
    /**
     * Chosen when the JSON value is the empty string.
     */
    @SerializedName("")
    Undefined;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FontWeight> {
        override fun createFromParcel(parcel: Parcel): FontWeight {
            // A missing or unrecognized name in the parcel throws instead of falling back to
            // Undefined.
            return FontWeight.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FontWeight?> {
            return arrayOfNulls(size)
        }
    }
}
