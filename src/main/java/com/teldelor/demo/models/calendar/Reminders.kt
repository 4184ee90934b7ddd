/*
 * Parcels one nullable Boolean as a presence marker followed by a 0/1 value, or as a single 0 when
 * it is absent.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Reminders(

	@field:SerializedName("useDefault")
	val useDefault: Boolean? = null
) : Parcelable {
	constructor(parcel: Parcel) : this(
		if (parcel.readInt()==0) null else parcel.readInt()!=0
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// The inner writeInt(1) runs while the argument is evaluated, so the marker lands before
		// the value: true writes 1, 1, false writes 1, 0, and null writes 0.
		parcel.writeInt(if(useDefault==null) 0 else {
			parcel.writeInt(1)
			if(useDefault==true) 1 else 0
		})
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Reminders> {
			override fun createFromParcel(parcel: Parcel): Reminders {
				return Reminders(parcel)
			}

			override fun newArray(size: Int): Array<Reminders?> {
				return arrayOfNulls(size)
			}
		}
	}
}
