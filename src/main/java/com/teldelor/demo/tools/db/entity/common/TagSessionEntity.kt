/*
 * Holds a tag session record (id, title, image link) that Gson fills from the JSON keys "id",
 * "title" and "imageURL", and that Android can pass between components as a Parcel. writeToParcel
 * writes id, title and image in that order, and Creator reads them back in the same order, so the
 * two must change together.
 */
package com.teldelor.demo.tools.db.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TagSessionEntity (
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String? = null,
    @SerializedName("imageURL") val image: String? = null
) : Parcelable {
    /**
     * No-argument form gives id 0 and null title and image.
     */
    constructor() : this (
        id = 0,
        title = null,
        image = null
    )

    companion object {
        const val TableName: String = "tag_session"

        // @JvmField makes CREATOR a static Java field, which Android's Parcelable lookup needs.
        @JvmField
        val CREATOR: Parcelable.Creator<TagSessionEntity> = Creator()
    }

    class Creator : Parcelable.Creator<TagSessionEntity> {
        override fun createFromParcel(parcel: Parcel): TagSessionEntity {
            return TagSessionEntity(parcel.readLong(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TagSessionEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(image)
    }
}
