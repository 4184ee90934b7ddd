/*
 * Describes one calendar event: text fields, reminders, attendees, and start and end times. The
 * event is copied through a Parcel. writeToParcel writes strings directly and puts each nested
 * object behind a presence flag, handing the object to its own writeToParcel. createFromParcel
 * reads the same sequence back through each type's CREATOR. DataExportEvents writes its events
 * through this path, so a new field must sit at the same position in both methods.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventsItem (

	@field:SerializedName("summary")
	val summary: String? = null,

	@field:SerializedName("reminders")
	val reminders: Reminders? = null,

	@field:SerializedName("attendees")
	val attendees: List<AttendeesItem?>? = null,

	@field:SerializedName("start")
	val start: Start? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("end")
	val end: End? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			writeString(summary)
			// Nested objects write straight into this parcel, so Reminders, Start and End must
			// each read back exactly what they write, or every later field shifts.
			if (reminders != null) {
				writeInt(1)
				reminders.writeToParcel(parcel, flags)
			}
			else writeInt(0)
			if (attendees != null) {
				writeInt(1)
				// Attendees use the events-list layout of flag, count and a flag per element; two
				// attendees with the second null write 1,2,1, the first attendee's data, then 0.
				writeInt(attendees.size)
				for (attendee in attendees) {
					if (attendee != null) {
						writeInt(1)
						attendee.writeToParcel(parcel, flags)
					}
					else
					writeInt(0)
				}
			}
			else writeInt(0)
			if (start != null) {
				writeInt(1)
				start.writeToParcel(parcel, flags)
			}
			else writeInt(0)
			writeString(description)
			writeString(location)
			if (end != null) {
				writeInt(1)
				end.writeToParcel(parcel, flags)
			}
			else writeInt(0)
			writeString(id)
			writeString(status)
		}
	}

	companion object CREATOR : Parcelable.Creator<EventsItem> {
		override fun createFromParcel(parcel: Parcel): EventsItem {
			val summary = parcel.readString()
			// A zero flag means the nested object was never written, so its CREATOR must not be
			// called and nothing more is read for it.
			val reminders = if (parcel.readInt() == 0) null else Reminders.CREATOR.createFromParcel(parcel)
			val attendees: ArrayList<AttendeesItem?>?
			if (parcel.readInt() == 0) {
				attendees = null
			} else {
				val size = parcel.readInt()
				attendees = ArrayList(size)
				repeat(size) {
					attendees.add(if (parcel.readInt() == 0) null else AttendeesItem.CREATOR.createFromParcel(parcel))
				}
			}
			val start = if (parcel.readInt() == 0) null else Start.CREATOR.createFromParcel(parcel)
			val description = parcel.readString()
			val location = parcel.readString()
			// The test is the reverse of the lines above but means the same: a non-zero flag reads
			// an End, and zero gives null.
			val end = if (parcel.readInt() != 0) End.CREATOR.createFromParcel(parcel) else null
			val id = parcel.readString()
			val status = parcel.readString()
			return EventsItem(summary, reminders, attendees, start, description, location, end, id, status)
		}

		/**
		 * Returns an array of nulls that the framework fills when it reads an array of these
		 * items.
		 */
		override fun newArray(size: Int): Array<EventsItem?> {
			return arrayOfNulls(size)
		}
	}
}
