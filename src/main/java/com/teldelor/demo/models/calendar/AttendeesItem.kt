/*
 * Holds an attendee record that Gson fills from JSON through the SerializedName keys and that can
 * travel between Android components as a Parcelable. All four fields are nullable and default to
 * null.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttendeesItem(


	@SerializedName("displayName")
	val displayName: String? = null,

	@SerializedName("organizer")
	val organizer: Boolean? = null,

	@SerializedName("comment")
	val comment: String? = null,

	@SerializedName("email")
	val email: String? = null
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(displayName)
		// presence marker (1/0), followed by the value when present
		organizer?.let {
			out.writeInt(1)
			out.writeInt(if (it) 1 else 0)
		} ?: out.writeInt(0)

		out.writeString(comment)
		out.writeString(email)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AttendeesItem> {
			// Fields are read in the same order writeToParcel wrote them. For organizer, a leading
			// 0 gives null; otherwise the next int gives true when nonzero. So true is written as
			// 1,1 and false as 1,0.
			override fun createFromParcel(parcel: Parcel) = AttendeesItem(
				parcel.readString(),
				if(parcel.readInt() == 0)  null else (parcel.readInt() != 0),
				parcel.readString(),
				parcel.readString()
			)
			override fun newArray(size: Int) = arrayOfNulls<AttendeesItem?>(size)
		}
	}
}
