/*
 * Parcels a start time as a dateTime string, an optional integer scheduleStart and a timeZone
 * string, read back in the same order.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Start(

	@field:SerializedName("dateTime")
	val dateTime: String? = null,

	@field:SerializedName("scheduleStart")
	val scheduleStart: Int? = null,

	@field:SerializedName("timeZone")
	val timeZone: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(dateTime)
		// scheduleStart takes two ints when present and one when null. For example, 30 writes 1,
		// 30, while null writes just 0, and the constructor checks the marker before reading the
		// value.
		if (scheduleStart == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(scheduleStart)
		}
		parcel.writeString(timeZone)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Start> {
			override fun createFromParcel(parcel: Parcel): Start {
				return Start(parcel)
			}

			override fun newArray(size: Int): Array<Start?> {
				return arrayOfNulls(size)
			}
		}
	}
}
