/*
 * Carries a Gson-mapped token response between Android components as a Parcelable, with data held
 * as a Data instance. The parcel constructor reads the fields in the order writeToParcel writes
 * them.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SetGoogleCalendarTokenResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("c.lang")
	val cLang: String? = null,

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("sip")
	val sip: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null,

	@field:SerializedName("errors")
	val errors: String? = null
) : Parcelable {
	/**
	 * Each nullable Int or object field is preceded by a 0 or 1 marker and is read further only
	 * when the marker is nonzero. Strings carry no marker.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else Data.CREATOR.createFromParcel(parcel),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (code == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(code)
		}
		parcel.writeString(cLang)
		// When data is null, only the 0 marker is written, so the reader moves straight on to sip.
		if (data == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			data.writeToParcel(parcel, flags)
		}
		parcel.writeString(sip)
		parcel.writeString(lang)
		parcel.writeString(errors)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SetGoogleCalendarTokenResponse> {
			override fun createFromParcel(parcel: Parcel): SetGoogleCalendarTokenResponse {
				return SetGoogleCalendarTokenResponse(parcel)
			}

			override fun newArray(size: Int): Array<SetGoogleCalendarTokenResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
