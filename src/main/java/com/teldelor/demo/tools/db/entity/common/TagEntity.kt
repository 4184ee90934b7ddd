/*
 * Holds one tag whose JSON key name fills title, and parcels it as a Long and two nullable strings
 * in a fixed order that the Parcel constructor reads back.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TagEntity(
    @field:SerializedName("id") val id: Long = 0,
    @field:SerializedName("name") val title: String? = null,
    @field:SerializedName("imageURL") val image: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString(),
        image = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TableName = "tag"

        @JvmField
        val CREATOR: Parcelable.Creator<TagEntity> = object : Parcelable.Creator<TagEntity> {
            override fun createFromParcel(parcel: Parcel): TagEntity = TagEntity(parcel)

            override fun newArray(size: Int): Array<TagEntity?> = arrayOfNulls(size)
        }
    }
}
