/*
 * Holds one badge category and moves it across an Android Parcel, where values carry no names, so
 * writeToParcel and Creator.createFromParcel must keep the same field order.
 */
package com.teldelor.demo.models.badge

import android.os.Parcel
import android.os.Parcelable

data class BadgeCategory(
    val categoryId : Int,
    val type : String, //TODO create type
    val role : String,
    val badgeId : Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(categoryId)
            writeString(type)
            writeString(role)
            writeInt(badgeId)
        }
    }

    class Creator : Parcelable.Creator<BadgeCategory> {
        override fun createFromParcel(parcel: Parcel): BadgeCategory {
            // Reads categoryId, type, role and badgeId in the order they were written; a null
            // string read here throws.
            return BadgeCategory(categoryId = parcel.readInt(),
                type = parcel.readString()!!,
                role = parcel.readString()!!,
                badgeId = parcel.readInt())
        }

        override fun newArray(size: Int): Array<BadgeCategory?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BadgeCategory> = BadgeCategory.Creator()
    }
}
