/*
 * Carries a Gson-mapped response between Android components as a Parcelable. The parcel
 * constructor rebuilds it by reading fields in exactly the order writeToParcel writes them, so the
 * two must change together. Nullable Int and nested object fields get a leading int marker, 0 for
 * null and 1 for present, while strings are written as is.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExportEventsToGoogleCalendarResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("c.lang")
	val cLang: String? = null,

	@field:SerializedName("data")
	val data: DataExportEvents? = null,

	@field:SerializedName("sip")
	val sip: String? = null,

	@field:SerializedName("lang")
	val lang: String? = null,

	@field:SerializedName("errors")
	val errors: String? = null
) : Parcelable {
	/**
	 * For code 5 and no data, the parcel holds 1, 5, cLang, 0, sip, lang, errors, and reading
	 * walks that same sequence.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else parcel.readInt(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else DataExportEvents.CREATOR.createFromParcel(parcel),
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
		val CREATOR = object : Parcelable.Creator<ExportEventsToGoogleCalendarResponse> {
			override fun createFromParcel(parcel: Parcel): ExportEventsToGoogleCalendarResponse {
				return ExportEventsToGoogleCalendarResponse(parcel)
			}

			override fun newArray(size: Int): Array<ExportEventsToGoogleCalendarResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
