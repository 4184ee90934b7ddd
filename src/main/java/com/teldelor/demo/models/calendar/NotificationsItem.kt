/*
 * Parcels two nullable strings mapped by Gson, method and then type. The parcel constructor must
 * read them in the same order writeToParcel writes them, because the parcel holds no field names
 * or markers between them.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationsItem(

	@field:SerializedName("method")
	val method: String? = null,

	@field:SerializedName("type")
	val type: String? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(method)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<NotificationsItem> {
			override fun createFromParcel(parcel: Parcel): NotificationsItem {
				return NotificationsItem(parcel)
			}

			override fun newArray(size: Int): Array<NotificationsItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
