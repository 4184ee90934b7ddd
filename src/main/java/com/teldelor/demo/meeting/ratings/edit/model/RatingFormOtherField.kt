/*
 * Holds a hint, an editable value and a required flag, and writes them to a Parcel and restores
 * them from one.
 */
package com.teldelor.demo.meeting.ratings.edit.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Auxiliary model for auxiliary "other" field
 */
data class RatingFormOtherField(
    val hint : String?,
    var value : String?,
    val isRequired : Boolean
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hint)
        out.writeString(value)
        // Stored as 1 or 0; createFromParcel reads any nonzero int as true.
        out.writeInt(if (isRequired) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RatingFormOtherField> {
        /**
         * Reads in the order writeToParcel wrote: hint, value, then the required flag.
         */
        override fun createFromParcel(inParcel: Parcel): RatingFormOtherField {
            return RatingFormOtherField(inParcel.readString(), inParcel.readString(), inParcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<RatingFormOtherField?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingFormOtherField> = Creator()
    }
}
