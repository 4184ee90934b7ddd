/*
 * A tag with a numeric id and a title, mapped by Gson from the JSON "id" and "name" keys and
 * parceled by hand. `writeToParcel` writes the id first and then the title. `Creator` reads them
 * back in the same order, so both must change together.
 */
package com.teldelor.demo.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EventTag(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val title: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
    }

    class Creator : Parcelable.Creator<EventTag> {
        override fun createFromParcel(parcel: Parcel) = EventTag(parcel.readLong(), parcel.readString())
        override fun newArray(size: Int): Array<EventTag?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EventTag> = Creator()
    }
}
