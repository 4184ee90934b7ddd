/*
 * Holds a Gson-mapped response with a result flag, account and event ids, a team-member flag,
 * error strings and a list of calendar events, and copies it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must handle the same values in the same order,
 * because a Parcel has a single read position. Each event is written inline by its own
 * writeToParcel and read back by EventsItem.CREATOR.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataExportEvents (

	@field:SerializedName("result")
	val result: Boolean? = null,

	@field:SerializedName("account_id")
	val accountId: Int? = null,

	@field:SerializedName("event_id")
	val eventId: Int? = null,

	@field:SerializedName("hasTeamMembers")
	val hasTeamMembers: Boolean? = null,

	@field:SerializedName("errors")
	val errors: List<String>? = null,

	@field:SerializedName("events")
	val events: List<EventsItem?>? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	// Each nullable value is preceded by a presence flag (0 = null, 1 = present)
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			// A Boolean takes two ints, the flag and then 1 for true or 0 for false, so true
			// writes 1,1, false writes 1,0 and null writes a single 0.
			if (result != null) {
				writeInt(1)
				writeInt(if (result) 1 else 0)
			} else writeInt(0)
			if (accountId != null) {
				writeInt(1)
				writeInt(accountId)
			} else writeInt(0)
			if (eventId != null) {
				writeInt(1)
				writeInt(eventId)
			} else writeInt(0)
			if (hasTeamMembers != null) {
				writeInt(1)
				writeInt(if (hasTeamMembers) 1 else 0)
			} else writeInt(0)
			// The string list has no presence flag of its own: Parcel writes -1 for a null list,
			// and createStringArrayList turns that back into null.
			writeStringList(errors)
			if (events != null) {
				writeInt(1)
				// The count goes before the items so the reader knows how many to read; an empty
				// list writes 1,0 and reads back as an empty list, not null.
				writeInt(events.size)
				for (event in events) {
					if (event != null) {
						writeInt(1)
						// The nested event writes into this same parcel at the current position,
						// so its fields sit between this list's element flags.
						event.writeToParcel(parcel, flags)
					}
					else
						writeInt(0)
				}
			}
			else writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<DataExportEvents> {
		override fun createFromParcel(parcel: Parcel): DataExportEvents {
			// The flag is read first and the value only when the flag is non-zero, so a null field
			// uses up exactly one int.
			val result = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val accountId = if (parcel.readInt() == 0) null else parcel.readInt()
			val eventId = if (parcel.readInt() == 0) null else parcel.readInt()
			val hasTeamMembers = if (parcel.readInt() == 0) null else parcel.readInt() != 0
			val errors = parcel.createStringArrayList()
			val events: ArrayList<EventsItem?>?
			if (parcel.readInt() == 0) {
				events = null
			} else {
				val size = parcel.readInt()
				events = ArrayList(size)
				repeat(size) {
					// Each element keeps its own flag, so null entries come back as null in the
					// same place in the list.
					events.add(if (parcel.readInt() == 0) null else EventsItem.CREATOR.createFromParcel(parcel))
				}
			}
			return DataExportEvents(result, accountId, eventId, hasTeamMembers, errors, events)
		}

		override fun newArray(size: Int): Array<DataExportEvents?> {
			return arrayOfNulls(size)
		}
	}
}
