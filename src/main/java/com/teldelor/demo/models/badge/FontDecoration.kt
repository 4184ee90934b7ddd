/*
 * Text decoration read from JSON, where an empty value means Undefined. It is parcelled by
 * constant name and rebuilt with valueOf.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FontDecoration: Parcelable {
    @SerializedName("underline")
    Underline,
    /**
     * Gson picks this for an empty string; a value matching neither name gives null from Gson, not
     * Undefined.
     */
    @SerializedName("")
    Undefined;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FontDecoration> {
        override fun createFromParcel(parcel: Parcel): FontDecoration {
            // Expects the name written by writeToParcel; null or an unknown name throws.
            return FontDecoration.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FontDecoration?> {
            return arrayOfNulls(size)
        }
    }
}
