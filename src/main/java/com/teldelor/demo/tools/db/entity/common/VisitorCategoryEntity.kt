/*
 * Stores a visitor category as an id, a title and five boolean flags. It is built either from a
 * parsed JSON category through from() or rebuilt from a Parcel. In the Parcel the id and title
 * come first, then the five flags as ints in declaration order. Creator must read the fields back
 * in exactly that order.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.tools.db.pojo.CategoryJsonShadow

data class VisitorCategoryEntity (
    val id: Long,
    val title: String?,
    val hideMeetings: Boolean,
    val hideMatchmaking: Boolean,
    val hideDelegates: Boolean,
    val enableTableMeetings: Boolean,
    val disableFrontList: Boolean
) : Parcelable {

    companion object {
        const val TableName: String = "visitor_category"

        @JvmField
        val CREATOR: Parcelable.Creator<VisitorCategoryEntity> = Creator()

        /**
         * Each option defaults to false when the options object or that one option is null, so a
         * category with no options yields all five flags false; the option named meetings fills
         * hideMeetings, and so on.
         */
        fun from(item: CategoryJsonShadow): VisitorCategoryEntity = VisitorCategoryEntity(
            id = item.id,
            title = item.title,
            hideMeetings = item.options?.meetings ?: false,
            hideMatchmaking = item.options?.matchmaking ?: false,
            hideDelegates = item.options?.delegates ?: false,
            enableTableMeetings = item.options?.enableTableMeetings ?: false,
            disableFrontList = item.options?.disableFrontList ?: false
        )
    }

    class Creator : Parcelable.Creator<VisitorCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): VisitorCategoryEntity {
            // Any nonzero int becomes true, so the 1 or 0 written for each flag turns back into
            // the same boolean.
            return VisitorCategoryEntity(
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VisitorCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        // Booleans are written as ints, for example 1 when hideMeetings is true and 0 when it is
        // false.
        out.writeInt(if (hideMeetings) 1 else 0)
        out.writeInt(if (hideMatchmaking) 1 else 0)
        out.writeInt(if (hideDelegates) 1 else 0)
        out.writeInt(if (enableTableMeetings) 1 else 0)
        out.writeInt(if (disableFrontList) 1 else 0)
    }
}
