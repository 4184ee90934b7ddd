/*
 * Holds a checkable list row with an id, a title, an optional position and enabled and checked
 * flags, made Parcelable by hand. writeToParcel and createFromParcel must keep the same field
 * order, and they store each boolean as the int 1 or 0.
 */
package com.teldelor.demo.dialogs

import android.os.Parcel
import android.os.Parcelable

/**
 * isChecked is a var and is part of the data-class equals and hashCode, so toggling it changes
 * both; avoid toggling it while the item is a key in a hash collection.
 */
data class ListDialogItemCheckable(
    val id: Long,
    val title: String,
    val position: String?,
    val isEnabled: Boolean,
    var isChecked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(position)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListDialogItemCheckable> {
        override fun createFromParcel(parcel: Parcel): ListDialogItemCheckable {
            // The title is read with !!, so a parcel holding a null title throws here; position
            // stays nullable.
            return ListDialogItemCheckable(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ListDialogItemCheckable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ListDialogItemCheckable> = Creator()
    }
}
