/*
 * Names a chat to delete by its string id and whether it is a group. It is passed through Parcels
 * as the id string followed by an int, 1 for a group and 0 otherwise.
 */
package com.teldelor.demo.tools.db.entity.helpers

import android.os.Parcel
import android.os.Parcelable

class ChatToDelete(val id: String, val isGroup: Boolean): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with (parcel) {
            writeString(id)
            writeInt(if(isGroup) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatToDelete> {
            override fun createFromParcel(parcel: Parcel): ChatToDelete = parcel.run {
                ChatToDelete(
                    readString()!!,
                    readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<ChatToDelete?> {
                return arrayOfNulls(size)
            }
        }
    }
}
