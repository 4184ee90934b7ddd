/*
 * Holds a calendar entry that is parceled as four fields in a fixed order: id, name, the
 * CalendarType stored as its enum constant name, and colorTime stored as a long.
 */
package com.teldelor.demo.models.calendar

import android.os.Parcel
import android.os.Parcelable
import com.teldelor.demo.schedule.calendar.CalendarType

data class CalendarModel(
    val id: String,
    val calendarName: String,
    val calendarType: CalendarType,
    val colorTime: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(calendarName)
        // The enum is stored by name, so reading it back uses valueOf, which throws
        // IllegalArgumentException for a name with no matching constant.
        out.writeString(calendarType.name)
        out.writeLong(colorTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CalendarModel> {
            override fun createFromParcel(parcel: Parcel): CalendarModel {
                // The !! calls match the non-null properties, so a null string read from the
                // parcel throws NullPointerException.
                return CalendarModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    CalendarType.valueOf(parcel.readString()!!),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<CalendarModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
