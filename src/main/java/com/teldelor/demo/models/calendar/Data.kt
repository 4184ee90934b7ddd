/*
 * Carries the authentication state, account id and calendar list as one payload that Gson can fill
 * and a Parcel can carry. Each field is written behind an int flag, 0 for null, and
 * createFromParcel reads the fields back in the same order, handing each calendar to
 * CalendarsListItem.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("isAuth")
	val isAuth: Boolean? = null,

	@field:SerializedName("account_id")
	val accountId: Int? = null,

	@field:SerializedName("calendarsList")
	val calendarsList: List<CalendarsListItem>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isAuth == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isAuth) 1 else 0)
        }
        if (accountId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(accountId)
        }
        if (calendarsList == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(calendarsList.size)
            // Elements get no per-item null flag because the list type does not allow null items,
            // so the reader calls CalendarsListItem.CREATOR once for each of the size entries.
            for (item in calendarsList)
                item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val isAuth: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val accountId: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
                var calendarsList: MutableList<CalendarsListItem>? = null
                if (parcel.readInt() != 0) {
                    calendarsList = mutableListOf<CalendarsListItem>()
                    var size: Int = parcel.readInt()
                    // Each createFromParcel call consumes exactly what that item's writeToParcel
                    // wrote, so later calendars are read correctly only while both sides of
                    // CalendarsListItem agree.
                    while (size-- > 0) calendarsList.add(CalendarsListItem.CREATOR.createFromParcel(parcel))
                }
                return Data(
                    isAuth = isAuth,
                    accountId = accountId,
                    calendarsList = calendarsList
                )
            }

            override fun newArray(count: Int): Array<Data?> = arrayOfNulls(count)
        }
    }
}
