/*
 * Lists the two schedule views, list and calendar, mapped from JSON strings by Gson and parcelled
 * by constant name.
 */
package com.teldelor.demo.models.config

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class ScheduleViewType : Parcelable {
    @SerializedName("list") List,
    @SerializedName("calendar") Calendar;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScheduleViewType> {
        /**
         * Reads back the name written by writeToParcel, so "Calendar" maps to Calendar; any other
         * or null string throws.
         */
        override fun createFromParcel(parcel: Parcel) = ScheduleViewType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<ScheduleViewType?>(size)
    }
}
