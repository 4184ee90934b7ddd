/*
 * Holds one option's name, title, selection state and optional free-text "other" field, and
 * flattens it into an Android Parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order and encodings, with booleans as 0/1 ints.
 */
package com.teldelor.demo.meeting.ratings.edit.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedOptions(
    val name: String,
    val title: String,
    var selected: Boolean,
    val isOtherField: Boolean?,
    val hintOtherField: String? = null,
    val isOtherFieldRequired: Boolean,
    var valueOtherField: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeInt(if(selected) 1 else 0)
        // nullable flag: presence marker followed by the value
        if(isOtherField == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(isOtherField) 1 else 0)
        }
        parcel.writeString(hintOtherField)
        parcel.writeInt(if(isOtherFieldRequired) 1 else 0)
        parcel.writeString(valueOtherField)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SelectedOptions> {
        /**
         * Reads fields in exactly the order they were written. A null name or title fails the
         * non-null assertion. For isOtherField, a first int of 0 gives null, and otherwise the
         * next int is the flag, so 1 then 0 gives false.
         */
        override fun createFromParcel(parcel: Parcel): SelectedOptions {
            return SelectedOptions(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectedOptions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable requires under that exact
         * name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedOptions> = Creator()
    }
}
