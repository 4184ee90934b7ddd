/*
 * Holds an event's end date-time and time zone strings plus an integer scheduleEnd, and copies
 * them through a Parcel in the order dateTime, timeZone, then flagged scheduleEnd.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class End (

	@field:SerializedName("dateTime")
	val dateTime: String? = null,

	@field:SerializedName("timeZone")
	val timeZone: String? = null,

	@field:SerializedName("scheduleEnd")
	val scheduleEnd: Int? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(dateTime)
			writeString(timeZone)
			if (scheduleEnd != null) {
				writeInt(1)
				writeInt(scheduleEnd)
			} else writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<End> {
		/**
		 * Constructor arguments are evaluated left to right, so the reads run in write order; a
		 * null scheduleEnd was written as a single 0 and reads back as null.
		 */
		override fun createFromParcel(parcel: Parcel): End = End(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()
		)

		override fun newArray(size: Int): Array<End?> {
			return arrayOfNulls(size)
		}
	}
}
