/*
 * Font style from JSON, with "italic" or an empty value. It goes into a parcel as its constant
 * name, and the creator looks that name up again.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class FontStyle : Parcelable {
    @SerializedName("italic")
    Italic,
    /**
     * An empty JSON string maps here; any other unmatched text does not.
     */
    @SerializedName("")
    Undefined;


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<FontStyle> {
        override fun createFromParcel(parcel: Parcel): FontStyle {
            // Fails with an exception if the parcel holds null or a name no constant has.
            return FontStyle.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FontStyle?> {
            return arrayOfNulls(size)
        }
    }
}
