/*
 * Holds one stand record that Gson maps to and from JSON by field names and that Android passes
 * between components as a Parcelable. Each of the three nullable ids is parcelled as a presence
 * flag plus an optional Long. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them, and CREATOR relies on this when it rebuilds the object.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StandEntity(
    @field:SerializedName("id")    val id: Long           = 0,
    @field:SerializedName("title") val title: String?     = null,
    @field:SerializedName("exhibitor_id") val exhibitor: Long?     = null,
    @field:SerializedName("sector_id") val sector: Long?     = null,
    @field:SerializedName("hall_id") val hall: Long?     = null,
    @field:SerializedName("coord") val coord: String?     = null
) : Parcelable {
    /**
     * Argument order matters: each flag is read just before its Long, so exhibitor, sector and
     * hall come back in the order they were written. A flag of 0 yields null without consuming a
     * Long.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString(),
        exhibitor = if (parcel.readInt() == 0) null else parcel.readLong(),
        sector =  if (parcel.readInt() == 0) null else parcel.readLong(),
        hall =  if (parcel.readInt() == 0) null else parcel.readLong(),
        coord = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        if (exhibitor == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(exhibitor)
        }
        if (sector == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(sector)
        }
        if (hall == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(hall)
        }
        parcel.writeString(coord)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TableName = "stand"

        @JvmField
        val CREATOR: Parcelable.Creator<StandEntity> = object : Parcelable.Creator<StandEntity> {

            override fun createFromParcel(parcel: Parcel): StandEntity {
                return StandEntity(parcel)
            }

            override fun newArray(size: Int): Array<StandEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
