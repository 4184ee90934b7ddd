/*
 * Parcels a possibly null list of notification items whose elements may themselves be null.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationSettings(

	@field:SerializedName("notifications")
	val notifications: List<NotificationsItem?>? = null
) : Parcelable {
	/**
	 * Reads a presence marker, then the element count, then a 0 or 1 marker before each item body.
	 * A two-item list with a null second item reads as 1, 2, 1, item, 0.
	 */
	constructor(parcel: Parcel) : this(
		if (parcel.readInt()==0) null else ArrayList<NotificationsItem?>().apply { repeat(parcel.readInt()) { add(if(parcel.readInt()==0) null else NotificationsItem.CREATOR.createFromParcel(parcel)) } }
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null list writes only 0, so no size follows.
		if (notifications == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(notifications.size)
			notifications.forEach {
				if(it==null) parcel.writeInt(0) else {
					parcel.writeInt(1)
					it.writeToParcel(parcel, flags)
				}
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<NotificationSettings> {
			override fun createFromParcel(parcel: Parcel): NotificationSettings {
				return NotificationSettings(parcel)
			}

			override fun newArray(size: Int): Array<NotificationSettings?> {
				return arrayOfNulls(size)
			}
		}
	}
}
