/*
 * Wraps a list of CalendarModel so the whole collection can go into a Parcel. writeToParcel writes
 * the count and then each calendar's fields inline. CREATOR reads that count and rebuilds the same
 * number of models in order, so a count of 0 gives an empty list.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable

data class CalendarList(

    val calendars: List<CalendarModel>

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        var size: Int = calendars.size
        out.writeInt(size)
        // Each model is written inline with no class header, so reading depends on calling
        // CalendarModel.CREATOR the same number of times, in the same order.
        calendars.forEach {calendar: CalendarModel ->
            calendar.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarList> {
            override fun createFromParcel(parcel: Parcel): CalendarList {
                val calendarSize = parcel.readInt()
                val calendarList = ArrayList<CalendarModel>(calendarSize)
                for (i in 0 until calendarSize) {
                    calendarList.add(CalendarModel.CREATOR.createFromParcel(parcel))
                }
                val calendarModel: MutableList<CalendarModel> = calendarList

                return CalendarList(
                    calendarModel
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CalendarList?>(size)
        }

    }
}
