/*
 * Holds a reminder's method string and minute count and copies them through a Parcel, writing the
 * string first and then the flagged minutes.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DefaultRemindersItem (

	@field:SerializedName("method")
	val method: String? = null,

	@field:SerializedName("minutes")
	val minutes: Int? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// writeString accepts null, so the method needs no presence flag.
			writeString(method)
			if (minutes != null) {
				writeInt(1)
				writeInt(minutes)
			} else writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<DefaultRemindersItem> {
		override fun createFromParcel(parcel: Parcel): DefaultRemindersItem {
			// Arguments are read in write order, method and then flag and minutes, so 30 minutes
			// arrive as the ints 1,30.
			return DefaultRemindersItem(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<DefaultRemindersItem?> {
			return arrayOfNulls(size)
		}
	}
}
